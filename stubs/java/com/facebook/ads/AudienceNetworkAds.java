// Stand-in for Facebook Audience Network, an ad service: initialising completes and does nothing.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
