/*
 * Fetches one page of subcategories for a category id and passes the result to a listener.
 * askCommonData builds a client and queues the request with the page number as a string, and the
 * callback hands a successful body to takeTestSubCategoryData or shows a dialog and calls onError.
 * id and pageNo are fixed per instance, so each page needs its own model.
 */
package com.eltefen.nepalijisyo.activity.TestSubCategory;

import android.content.Context;
import android.util.Log;

import com.eltefen.nepalijisyo.pojo.test.TestSubCategory;
import com.eltefen.nepalijisyo.utility.ApiClient;
import com.eltefen.nepalijisyo.utility.ApiInterface;
import com.eltefen.nepalijisyo.utility.AppAlertDialogManager;
import com.eltefen.nepalijisyo.utility.NoConnectivityException;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestSubCategoryModel implements TestSubCategoryApiInterface.TestSubCategoryInteractor {

    private TestSubCategoryApiInterface.TestSubCategoryListener testSubCategoryListener;
    private int id;
    /**
     * Converted with toString for the request, e.g. 2 becomes "2"; a null value throws inside the
     * try below, which prints it, and no listener call follows.
     */
    private Integer pageNo;
    private Context context;

    public TestSubCategoryModel(TestSubCategoryApiInterface.TestSubCategoryListener testSubCategoryListener, Context context,int id,Integer pageNo) {
        this.testSubCategoryListener = testSubCategoryListener;
        this.context = context;
        this.id=id;
        this.pageNo=pageNo;
    }

    @Override
    public void askCommonData() {
        // A fresh client and service are built for each request.
        ApiInterface apiInterface = new ApiClient(context, 1).getOkHttpClientEn().create(ApiInterface.class);
        try {
            Call<TestSubCategory> call = apiInterface.getTestSubCategory(id,pageNo.toString());
            // The callback runs after askCommonData has returned, so the activity's isLoading flag
            // stays set until it fires.
            call.enqueue(new Callback<TestSubCategory>() {
                @Override
                public void onResponse(Call<TestSubCategory> userDetailsResultCall, Response<TestSubCategory> response) {
                    if (response.isSuccessful()) {
                        Log.e("response.body()", "" + response.body());
                        // A successful body can still be null, which setTestSubCategoryData checks
                        // before using it.
                        testSubCategoryListener.takeTestSubCategoryData(response.body());
                    } else {
                        // Error bodies are parsed only to read the message shown in the dialog,
                        // and the listener is told.
                        AppAlertDialogManager.apiErrorDialog(context, response.errorBody());
                        testSubCategoryListener.onError(response.message());
                    }
                }

                @Override
                public void onFailure(Call<TestSubCategory> call, Throwable t) {
                    try {

                        Log.e("error", "" + t.getMessage());
                        // Timeouts and all other failures except lost connectivity show the same
                        // server-connection dialog.
                        if (t instanceof NoConnectivityException) {
                            AppAlertDialogManager.showCustomDialog(context, AppAlertDialogManager.ErrorType.NO_INTERNET);

                        } else if (t instanceof SocketTimeoutException) {
                            AppAlertDialogManager.showCustomDialog(context, AppAlertDialogManager.ErrorType.NO_SERVERCONNECTION);
                        } else {
                            AppAlertDialogManager.showCustomDialog(context, AppAlertDialogManager.ErrorType.NO_SERVERCONNECTION);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Called after the dialog step even if it threw, so the activity can roll back
                    // page and isLoading.
                    testSubCategoryListener.onError(t.getMessage());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
