/*
 * Loads one interstitial ad for the given activity and shows it as soon as it has loaded. The
 * listener is set before loadAd so that every load result reaches it. The caller's callback runs
 * after the ad is destroyed, either when the shown ad is closed or when loading fails.
 */
package com.eltefen.nepalijisyo.utility;

import android.app.Activity;

import com.eltefen.nepalijisyo.constants.AppConstants;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Loads and shows one full-screen ad; the callback runs once the ad is closed or could not load.
 */
public class InterstitialUtils {

    public interface AdCallback {
        void onAdFinished();
    }

    /**
     * callback must not be null. It is called on both the dismiss path and the error path, so a
     * caller waiting on it goes on whether or not an ad appeared.
     */
    public static void showAd(Activity activity, AdCallback callback) {
        InterstitialAd interstitialAd = new InterstitialAd(activity, AppConstants.interstitialID);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                ad.destroy();
                callback.onAdFinished();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                ad.destroy();
                callback.onAdFinished();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }
}
