/*
 * Shows a paged list of test subcategories for the category id and name passed in the intent.
 * onCreate binds views, starts the ad, sets up the toolbar and list, requests page 1 and attaches
 * a scroll listener that asks for each further page through a new presenter. The fields page,
 * isLoading and isLastPage are shared by the scroll listener and the view callbacks: loading sets
 * isLoading and bumps page, a result appends to the list and clears isLoading, and a failed later
 * page steps page back.
 */
package com.eltefen.nepalijisyo.activity.TestSubCategory;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltefen.nepalijisyo.R;
import com.eltefen.nepalijisyo.adapter.TestSubCategoryAdapter;
import com.eltefen.nepalijisyo.constants.AppConstants;
import com.eltefen.nepalijisyo.pojo.test.TestSubCategory;
import com.eltefen.nepalijisyo.pojo.test.TestSubCategoryData;
import com.eltefen.nepalijisyo.utility.PaginationScrollListener;
import com.eltefen.nepalijisyo.utility.PreferenceUtils;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.FacebookAdapterConfiguration;
import com.mopub.mobileads.MoPubView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TestSubCategoryActivity extends AppCompatActivity implements TestSubCategoryApiInterface.TestSubCategoryView {

    @BindView(R.id.rvSubTestCategory)
    RecyclerView rvSubTestCategory;

    @BindView(R.id.moAdView)
    MoPubView moAdView;

    @BindView(R.id.rlContent)
    RelativeLayout rlContent;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    TestSubCategoryAdapter testSubCategoryAdapter;

    List<TestSubCategoryData> dataArrayList;

    private int testCategoryId;
    /**
     * One-based number of the page last requested; the model sends it to the server as a string.
     */
    Integer page=1;
    /**
     * isLoading keeps the scroll listener from opening a second request while one is pending, and
     * isLastPage stops further requests once a short page arrives.
     */
    private Boolean isLoading=false, isLastPage=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_sub_category);
        // Binding must precede loadNativeAd and the toolbar setup, because both use the bound
        // views.
        ButterKnife.bind(this);
        loadNativeAd();
        setSupportActionBar(toolbar);
        // A missing extra gives id 0, which is still sent as the category id.
        testCategoryId = getIntent().getIntExtra("id", 0);
        getSupportActionBar().setTitle(getIntent().getStringExtra("name"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitleTextColor(Color.WHITE);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_keyboard_backspace_black_24dp);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvSubTestCategory.setLayoutManager(linearLayoutManager);
        makeNetworkCall();
        loadMoreRecyclerView(linearLayoutManager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected item, not only the up arrow, closes the activity.
        finish();
        return super.onOptionsItemSelected(item);
    }

    private void makeNetworkCall(){
        // The presenter takes the current page value when built, so each request gets its own
        // presenter and a later change to page does not alter a request already queued.
        TestSubCategoryPresenterImpl testSubCategoryPresenter = new TestSubCategoryPresenterImpl(this, this,testCategoryId,page);
        testSubCategoryPresenter.getTestSubCategoryData();
    }


    private void loadMoreRecyclerView(LinearLayoutManager linearLayoutManager) {
        rvSubTestCategory.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {

            @Override
            public Boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public Boolean isLoading() {
                return isLoading;
            }

            @Override
            public void loadMoreItems() {
                // Set before the request so isLoading() reports true until a page arrives or fails.
                isLoading = true;
                page = page + 1;
                makeNetworkCall();

            }
        });
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onError(String error) {
        // A later page that failed is asked for again on the next scroll.
        if (isLoading) {
            // Example: page 3 fails, so page goes back to 2 and the next scroll asks for 3 again;
            // a failed first request leaves isLoading false, so page stays 1.
            page = page - 1;
            isLoading = false;
        }
    }

    @Override
    public void setTestSubCategoryData(TestSubCategory testSubCategory) {
        if (testSubCategory != null) {
            List<TestSubCategoryData> dataList = testSubCategory.getData();
            // The first result creates the list and the adapter; later results append to the list
            // handed to the adapter and then notify it.
            if (dataArrayList == null) {
                dataArrayList = new ArrayList<>();
                dataArrayList.addAll(dataList);
                // Example: if pageLimit were 10 and page 1 held 7 items, isLastPage becomes true
                // and no further page is requested.
                if (dataArrayList != null && dataList.size() < AppConstants.pageLimit) {
                    isLastPage = true;
                }
                // An empty first page sets no adapter, so the list stays blank; with a positive
                // limit, isLastPage is already true then.
                if (!dataList.isEmpty()) {
                    testSubCategoryAdapter = new TestSubCategoryAdapter(this, this, dataArrayList, R.layout.adapter_test_category,getIntent().getStringExtra("name"));
                    rvSubTestCategory.setAdapter(testSubCategoryAdapter);
                    isLoading = false;
                }
            } else {
                dataArrayList.addAll(dataList);
                // a short page means there is nothing more to load
                if (dataList.size() < AppConstants.pageLimit) {
                    isLastPage = true;
                }
                testSubCategoryAdapter.notifyDataSetChanged();
                isLoading = false;
            }
        }
    }

    private void loadNativeAd() {
        // Subscribers skip SDK setup, so no ad is requested for them.
        if(PreferenceUtils.isSubscribed(this)){
            return;
        }
        final HashMap<String, String> optionalNetworkParams = new HashMap<>();
        final SdkConfiguration.Builder sdkConfigurationBuilder = new SdkConfiguration.Builder("YOUR_MOPUB_AD_UNIT_ID");
        // Registers the Facebook mediation adapter with an empty parameter map.
        sdkConfigurationBuilder.withMediatedNetworkConfiguration(FacebookAdapterConfiguration.class.getName(), optionalNetworkParams);
        MoPub.initializeSdk(this, sdkConfigurationBuilder.build(), () -> {

            // The ad unit is set and loaded only inside this callback, which runs once the SDK
            // reports that initialization finished.
            moAdView.setAdUnitId("YOUR_MOPUB_AD_UNIT_ID");
            moAdView.loadAd();
        });
    }
}
