// Stand-in for the MoPub SDK, an ad service.
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
