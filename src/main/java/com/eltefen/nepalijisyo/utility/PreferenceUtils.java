package com.eltefen.nepalijisyo.utility;

import android.content.Context;

import com.eltefen.nepalijisyo.constants.PreferenceConstants;

public class PreferenceUtils {

    /**
     * True once a subscription purchase has completed on this device.
     */
    public static boolean isSubscribed(Context context) {
        return context.getSharedPreferences(PreferenceConstants.preferenceName, Context.MODE_PRIVATE)
                .getBoolean(PreferenceConstants.isSubscribed, false);
    }
}
