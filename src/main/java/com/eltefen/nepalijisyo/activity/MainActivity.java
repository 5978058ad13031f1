/*
 * Hosts the app's sections in one container and switches between them from an options menu built
 * in code. onCreate sets up the toolbar, starts the billing processor and shows home on first
 * creation only. Menu item ids go straight into openFragment, so each menu id and its switch case
 * are the same number. A purchase started by subscribe comes back in onProductPurchased, which
 * records the subscription in shared preferences. billingProcessor is created in onCreate and
 * released in onDestroy.
 */
package com.eltefen.nepalijisyo.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.PurchaseInfo;
import com.eltefen.nepalijisyo.R;
import com.eltefen.nepalijisyo.constants.AppConstants;
import com.eltefen.nepalijisyo.constants.PreferenceConstants;
import com.eltefen.nepalijisyo.fragment.blog.BlogTab;
import com.eltefen.nepalijisyo.fragment.home.HomeFragment;
import com.eltefen.nepalijisyo.fragment.home.VideoFragment;
import com.eltefen.nepalijisyo.fragment.phrase.PhraseCategoryFragment;
import com.eltefen.nepalijisyo.fragment.premium.PremiumFragment;
import com.eltefen.nepalijisyo.fragment.remittance.ConversationFragment;
import com.eltefen.nepalijisyo.fragment.remittance.JobsFragment;
import com.eltefen.nepalijisyo.fragment.remittance.RemittanceFragment;
import com.eltefen.nepalijisyo.fragment.test.TestCategoryFragment;
import com.eltefen.nepalijisyo.utility.Utils;

/**
 * The launcher: a toolbar with the sections' menu over one fragment container, home first.
 */
public class MainActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {
    /**
     * These numbers are both menu item ids and switch cases in openFragment, alongside
     * Utils.MENU_REMITTANCE, MENU_JOBS and MENU_CONVERSATION. A new number equal to any of them
     * makes a duplicate case label, and the switch no longer compiles.
     */
    public static final int HOME = 1;
    public static final int VIDEOS = 2;
    public static final int NEWS = 3;
    public static final int PHRASE = 4;
    public static final int GRAMMAR = 5;
    public static final int KANJI = 6;
    public static final int VOCABULARY = 7;
    public static final int VIDEO_CATEGORIES = 8;
    public static final int TESTS = 9;
    public static final int PREMIUM = 18;

    /**
     * Created and initialized in onCreate and released in onDestroy; subscribe uses it, so it only
     * works between those two calls.
     */
    private BillingProcessor billingProcessor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        // Passing this as the handler sends purchase results and billing errors to this activity's
        // callbacks below.
        billingProcessor = new BillingProcessor(this, AppConstants.googleApiKey, this);
        billingProcessor.initialize();
        // The bundle is null only on first creation. On recreation the fragment manager restores
        // the container's fragment itself, and opening HOME here would replace the restored
        // section.
        if (savedInstanceState == null) {
            openFragment(HOME);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Each item's id is its section number. Menu.NONE as the order keeps items in the order
        // they are added, so moving an add call moves the item without changing what it opens.
        menu.add(Menu.NONE, HOME, Menu.NONE, "Home");
        menu.add(Menu.NONE, NEWS, Menu.NONE, "News");
        menu.add(Menu.NONE, GRAMMAR, Menu.NONE, "Grammar");
        menu.add(Menu.NONE, VOCABULARY, Menu.NONE, "Vocabulary");
        menu.add(Menu.NONE, KANJI, Menu.NONE, "Kanji");
        menu.add(Menu.NONE, PHRASE, Menu.NONE, "Phrase");
        menu.add(Menu.NONE, VIDEOS, Menu.NONE, "Videos");
        menu.add(Menu.NONE, VIDEO_CATEGORIES, Menu.NONE, "Video categories");
        menu.add(Menu.NONE, TESTS, Menu.NONE, "Tests");
        menu.add(Menu.NONE, Utils.MENU_REMITTANCE, Menu.NONE, "Remittance");
        menu.add(Menu.NONE, Utils.MENU_JOBS, Menu.NONE, "Jobs");
        menu.add(Menu.NONE, Utils.MENU_CONVERSATION, Menu.NONE, "Conversation");
        menu.add(Menu.NONE, PREMIUM, Menu.NONE, "Premium");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, whatever its id, is passed on and reported as handled. An id with no case of
        // its own ends in the default branch and shows home.
        openFragment(item.getItemId());
        return true;
    }

    /**
     * Shows the section of that number; premium opens as a bottom sheet over the current one.
     */
    public void openFragment(int section) {
        Fragment fragment;
        // The default branch covers HOME and any other unmatched number, so fragment is always set
        // before the transaction below.
        switch (section) {
            case NEWS:
                fragment = blogTab("news", false, "News");
                break;
            case GRAMMAR:
                fragment = blogTab("grammar", false, "Grammar");
                break;
            case VOCABULARY:
                fragment = blogTab("vocabulary", false, "Vocabulary");
                break;
            case KANJI:
                fragment = blogTab("kanji", false, "Kanji");
                break;
            case VIDEO_CATEGORIES:
                // Video categories reuse BlogTab, with isVideo true and a null category.
                fragment = blogTab(null, true, "Video categories");
                break;
            case PHRASE:
                fragment = new PhraseCategoryFragment();
                break;
            case VIDEOS:
                fragment = new VideoFragment();
                break;
            case TESTS:
                fragment = new TestCategoryFragment();
                break;
            case Utils.MENU_REMITTANCE:
                fragment = new RemittanceFragment();
                break;
            case Utils.MENU_JOBS:
                fragment = new JobsFragment();
                break;
            case Utils.MENU_CONVERSATION:
                fragment = new ConversationFragment();
                break;
            // Premium is shown as a dialog over the current section. The early return skips the
            // transaction, so the container keeps the section it had.
            case PREMIUM:
                new PremiumFragment().show(getSupportFragmentManager(), "premium");
                return;
            default:
                fragment = new HomeFragment();
        }
        // replace removes what the container held. No back stack entry is added, so back leaves
        // the activity instead of returning to the previous section.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /**
     * Packs the three values under "category", "isVideo" and "title". BlogTab must read the same
     * keys, so renaming one here breaks that tab.
     */
    private Fragment blogTab(String category, boolean isVideo, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        bundle.putBoolean("isVideo", isVideo);
        bundle.putString("title", title);
        BlogTab blogTab = new BlogTab();
        blogTab.setArguments(bundle);
        return blogTab;
    }

    /**
     * Starts the store's purchase of the subscription with that product id.
     */
    public void subscribe(String productId) {
        // The result comes back later, through onProductPurchased or onBillingError, not from this
        // call.
        billingProcessor.subscribe(this, productId);
    }

    @Override
    public void onProductPurchased(String productId, PurchaseInfo details) {
        // Only sets isSubscribed to true; nothing in this class sets it back to false. apply
        // writes in the background, so the value is visible in memory at once but saved later.
        getSharedPreferences(PreferenceConstants.preferenceName, MODE_PRIVATE).edit()
                .putBoolean(PreferenceConstants.isSubscribed, true).apply();
    }

    @Override
    public void onPurchaseHistoryRestored() {
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
    }

    @Override
    public void onBillingInitialized() {
    }

    @Override
    protected void onDestroy() {
        // Releases the billing connection before the activity is torn down.
        billingProcessor.release();
        super.onDestroy();
    }
}
