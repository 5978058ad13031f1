/*
 * Links the subcategory view to a TestSubCategoryModel for one category id and page.
 * getTestSubCategoryData queues the request and shows progress, and the model's callbacks pass the
 * data or error to the view and hide progress. Every view call is guarded, so after onDestroyView
 * no request is started and late results are dropped.
 */
package com.eltefen.nepalijisyo.activity.TestSubCategory;

import android.content.Context;

import com.eltefen.nepalijisyo.pojo.test.TestSubCategory;

public class TestSubCategoryPresenterImpl implements TestSubCategoryApiInterface.TestSubCategoryPresenter, TestSubCategoryApiInterface.TestSubCategoryListener {
    private TestSubCategoryApiInterface.TestSubCategoryView testSubCategoryView;
    private TestSubCategoryApiInterface.TestSubCategoryInteractor testCategoryInteractor;
    private Context context;


    public TestSubCategoryPresenterImpl(TestSubCategoryApiInterface.TestSubCategoryView testSubCategoryView, Context context,int id,Integer pageNo) {
        this.testSubCategoryView = testSubCategoryView;
        this.context = context;
        // The presenter is the model's listener, and the page is fixed here, so the activity
        // builds a new presenter for each page.
        this.testCategoryInteractor = new TestSubCategoryModel(this, context,id,pageNo);
    }

    @Override
    public void getTestSubCategoryData() {
        if (testSubCategoryView != null) {
            testCategoryInteractor.askCommonData();
            // The request is queued before showProgress is called; its result comes back later
            // through takeTestSubCategoryData or onError.
            testSubCategoryView.showProgress();
        }
    }

    @Override
    public void takeTestSubCategoryData(TestSubCategory testSubCategory) {
        if (testSubCategoryView != null) {
            testSubCategoryView.setTestSubCategoryData(testSubCategory);
            testSubCategoryView.hideProgress();
        }
    }

    @Override
    public void onError(String error) {
        if (testSubCategoryView != null) {
            testSubCategoryView.onError(error);
            testSubCategoryView.hideProgress();
        }
    }

    public void onDestroyView() {
        testSubCategoryView = null;
    }
}
