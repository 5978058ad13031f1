/*
 * Groups values shared across the app: language codes, subscription product ids, a license key, ad
 * placement and unit ids for two ad networks, a page size and the interstitial throttle window.
 */
package com.eltefen.nepalijisyo.constants;

public class AppConstants {

    public static final String languageEnglish = "en";
    public static final String languageNepali = "ne";
    public static final String languageJapanese = "ja";

    public static final String monthlyId = "subs_monthly";
    public static final String biYearlyId = "subs_bi_yearly";
    public static final String yearlyId = "subs_yearly";
    public static final String googleApiKey = "YOUR_GOOGLE_PLAY_LICENSE_KEY";
    public static final Integer pageLimit = 25;
    public static final String interstitialID = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static final String nativeBannerAdID = "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID";
    public static final String nativeBannerAdMoPubID = "YOUR_MOPUB_NATIVE_BANNER_AD_UNIT_ID";
    public static final String interstitialMoPubID = "YOUR_MOPUB_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Milliseconds: 900000 is 15 minutes, compared in NepaliJisho.isInterstitialAdShown. Unlike
     * the rest, it is not final, so it can be reassigned at runtime.
     */
    public static Integer interstitialAdLimit = 900000;
}
