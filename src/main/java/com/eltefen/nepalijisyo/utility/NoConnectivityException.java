package com.eltefen.nepalijisyo.utility;

import java.io.IOException;

/**
 * Thrown for a request made while the device has no network.
 */
public class NoConnectivityException extends IOException {
    @Override
    public String getMessage() {
        return "No internet connection";
    }
}
