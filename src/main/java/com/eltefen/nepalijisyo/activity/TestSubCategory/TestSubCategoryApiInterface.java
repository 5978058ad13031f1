/*
 * Groups the four contracts of the subcategory screen: the view shows data and errors, the
 * presenter starts a load, the interactor fetches, and the listener carries the interactor's
 * result back to the presenter.
 */
package com.eltefen.nepalijisyo.activity.TestSubCategory;

import com.eltefen.nepalijisyo.pojo.test.TestSubCategory;

public class TestSubCategoryApiInterface {

    interface TestSubCategoryView {
        void showProgress();
        void hideProgress();
        void onError(String error);
        void setTestSubCategoryData(TestSubCategory testSubCategory);
    }
    interface TestSubCategoryPresenter {

        void getTestSubCategoryData();
    }
    interface TestSubCategoryInteractor {
        void askCommonData();
    }
    interface TestSubCategoryListener {
        void takeTestSubCategoryData(TestSubCategory testSubCategory);
        void onError(String error);
    }
}
