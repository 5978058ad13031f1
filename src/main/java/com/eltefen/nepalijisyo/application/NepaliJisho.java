/*
 * Starts the Audience Network SDK when the app starts, and keeps the time the last interstitial
 * was shown so callers can throttle ads.
 */
package com.eltefen.nepalijisyo.application;

import androidx.multidex.MultiDexApplication;

import com.eltefen.nepalijisyo.constants.AppConstants;
import com.facebook.ads.AudienceNetworkAds;

public class NepaliJisho extends MultiDexApplication {
    /**
     * Epoch milliseconds; null until the first show is recorded.
     */
    public static Long lastShownInterstitialAd;

    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
    }

    public static Boolean isInterstitialAdShown() {
        if (lastShownInterstitialAd == null) return false;
        // Example: shown at t, this is true until t + 900000 ms, then false.
        return ((System.currentTimeMillis() - lastShownInterstitialAd) < AppConstants.interstitialAdLimit);
    }
}
