/*
 * Shows a vertically scrolling, paged list of phrases for the category id passed in the launching
 * intent. onCreate binds the views, starts the ads, styles the toolbar and requests page 1. The
 * endless scroll listener requests each later page. Every request builds its own
 * PhrasePresenterImpl, and its result comes back through setPhrase. The first result creates the
 * adapter over dataArrayList, and later results append to that same list. Both ad loaders return
 * early for subscribed users.
 */
package com.eltefen.nepalijisyo.activity.phrase;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltefen.nepalijisyo.R;
import com.eltefen.nepalijisyo.adapter.PhraseAdapter;
import com.eltefen.nepalijisyo.application.NepaliJisho;
import com.eltefen.nepalijisyo.pojo.phrase.Datum;
import com.eltefen.nepalijisyo.pojo.phrase.Phrase;
import com.eltefen.nepalijisyo.utility.EndlessRecyclerViewScrollListener;
import com.eltefen.nepalijisyo.utility.InterstitialUtils;
import com.eltefen.nepalijisyo.utility.PreferenceUtils;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.FacebookAdapterConfiguration;
import com.mopub.mobileads.MoPubView;

import java.util.ArrayList;
import java.util.HashMap;

public class PhraseActivity extends AppCompatActivity implements PhraseApiInterface.PhraseView  {
    @BindView(R.id.phrase_recycler)
    RecyclerView phraseRecycler;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.moAdView)
    MoPubView moAdView;
    /**
     * Read from the intent before the first request, because each presenter copies it when it is
     * constructed. A missing extra leaves it null.
     */
    String categoryId;
    String phraseCategoryName;
    /**
     * Stays false until the first response arrives. It decides whether setPhrase builds the
     * adapter or only refreshes it.
     */
    Boolean isFirstPageCalled=false;
    /**
     * The one list the adapter holds, so appending here and then calling notifyDataSetChanged
     * shows the new rows without replacing the adapter.
     */
    ArrayList<Datum>dataArrayList=new ArrayList<>();
    PhraseAdapter phraseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phrase);
        ButterKnife.bind(this);
        // loadNativeAd runs before loadInterstitialAd, so its NepaliJisho.isInterstitialAdShown()
        // check sees the state from before this screen's interstitial request.
        loadNativeAd();
        loadInterstitialAd();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Phrase Detail");
        getSupportActionBar().getThemedContext();
        toolbar.setTitleTextColor(Color.WHITE);
        // Swaps the up arrow for a close icon. SRC_ATOP keeps the icon's shape and paints it white
        // to match the title.
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_close_black_24dp);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        categoryId=getIntent().getStringExtra("phraseCategoryId");
        phraseCategoryName=getIntent().getStringExtra("phraseCategoryName");
        // The request is enqueued, so its reply is delivered after onCreate has finished setting
        // up the layout manager below.
        makeNetworkCall(1);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(PhraseActivity.this,LinearLayoutManager.VERTICAL,false);
        phraseRecycler.setLayoutManager(linearLayoutManager);
        phraseRecycler.setNestedScrollingEnabled(false);
        phraseRecycler.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // Requests page + 1. For example, a reported page of 1 fetches page 2, which
                // follows the page 1 requested in onCreate.
                makeNetworkCall(page+1);
            }
        });

    }

    /**
     * No reference to the presenter is stored. The pending request is what keeps it alive until
     * its callback runs.
     */
    private void makeNetworkCall(Integer pageNo) {
        new PhrasePresenterImpl(this,this,categoryId,pageNo).getPhrase();
    }

    /**
     * For example, a first response with 20 items fills the list and attaches a new adapter. A
     * second response with 20 items makes 40 rows and only notifies the existing adapter.
     */
    @Override
    public void setPhrase(Phrase phrase) {
        if(!isFirstPageCalled){
            dataArrayList.addAll(phrase.getData());
            isFirstPageCalled=true;
            phraseAdapter=new PhraseAdapter(PhraseActivity.this,dataArrayList);
            phraseRecycler.setAdapter(phraseAdapter);
        }else {
            dataArrayList.addAll(phrase.getData());
            phraseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Progress and errors have no visible effect here. PhraseModel shows its own dialogs when a
     * request fails.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onError(String message) {

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item ends the screen, and this includes the home/close button set up in
        // onCreate.
        finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Skipped when the screen was opened from a notification or the user is subscribed. The
     * callback records when the interstitial was shown in NepaliJisho.lastShownInterstitialAd.
     */
    private void loadInterstitialAd() {
        if (getIntent().getBooleanExtra("isFromNotification", false))
            return;
        if (PreferenceUtils.isSubscribed(this))
            return;
        InterstitialUtils.showAd(this, () -> NepaliJisho.lastShownInterstitialAd = System.currentTimeMillis());
    }

    private void loadNativeAd() {
        if (PreferenceUtils.isSubscribed(this))
            return;
        if (NepaliJisho.isInterstitialAdShown())
            return;
        HashMap<String, String> facebookExtras = new HashMap<>();
        final SdkConfiguration.Builder configBuilder = new SdkConfiguration.Builder("YOUR_MOPUB_AD_UNIT_ID");

        configBuilder.withMediatedNetworkConfiguration(FacebookAdapterConfiguration.class.getName(), facebookExtras);
        // The ad unit id is set and the banner is loaded only inside the initialization callback,
        // so loading starts after the MoPub SDK is ready. Facebook mediation is registered with
        // empty extras.
        MoPub.initializeSdk(this, configBuilder.build(), () -> {
            moAdView.setAdUnitId("YOUR_MOPUB_AD_UNIT_ID");
            moAdView.loadAd();
        });
    }
}
