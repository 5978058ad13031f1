/*
 * Tests the subscription screen and what a subscription turns off. Without a store to complete a
 * purchase, tapping a plan leaves the subscribed flag false and the plans still usable, and a
 * phrase screen still records an interstitial. After subscribe(), the banner is gone, the plans
 * are disabled with the thank-you text shown, and NepaliJisho.lastShownInterstitialAd stays null.
 */
package com.eltefen.nepalijisyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.eltefen.nepalijisyo.activity.MainActivity;
import com.eltefen.nepalijisyo.activity.phrase.PhraseActivity;
import com.eltefen.nepalijisyo.application.NepaliJisho;
import com.eltefen.nepalijisyo.fragment.premium.PremiumFragment;
import com.eltefen.nepalijisyo.utility.PreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PremiumTest extends ServerTest {

    private static View openPlans(MainActivity main) {
        main.openFragment(MainActivity.PREMIUM);
        // The premium fragment is looked up by its tag once it has been added.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("premium") != null);
        return ((PremiumFragment) main.getSupportFragmentManager().findFragmentByTag("premium")).getView();
    }

    @Test
    public void aPlanTappedWithNoStoreLeavesTheAppUnpaidAndTheAdsOn() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View plans = openPlans(main);
        plans.findViewById(R.id.mcvYearly).performClick();
        idleAWhile();
        assertFalse(PreferenceUtils.isSubscribed(main));
        assertTrue(plans.findViewById(R.id.mcvMonthly).isEnabled());
        assertEquals(View.GONE, plans.findViewById(R.id.txvThankYou).getVisibility());

        // A phrase screen, given only a category id, is the screen used here to see whether an
        // interstitial gets shown.
        Robolectric.buildActivity(PhraseActivity.class, new Intent().putExtra("phraseCategoryId", "2")).setup();
        idleAWhile();
        assertNotNull(NepaliJisho.lastShownInterstitialAd);
    }

    @Test
    public void aSubscriberSeesNoBannerNoAdsAndThePlansGreyed() {
        // subscribe() runs before MainActivity is built, so the activity starts with the
        // subscription already stored.
        subscribe();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(View.GONE, main.findViewById(R.id.crvBanner).getVisibility());
        View plans = openPlans(main);
        assertFalse(plans.findViewById(R.id.mcvMonthly).isEnabled());
        assertEquals(View.VISIBLE, plans.findViewById(R.id.txvThankYou).getVisibility());

        Robolectric.buildActivity(PhraseActivity.class, new Intent().putExtra("phraseCategoryId", "2")).setup();
        idleAWhile();
        assertNull(NepaliJisho.lastShownInterstitialAd);
    }
}
