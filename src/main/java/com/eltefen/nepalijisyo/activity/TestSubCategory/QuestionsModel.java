/*
 * Loads the questions for one test id through Retrofit and reports the outcome to a
 * QuestionsListener. askCommonData builds an API client and queues the request, and the callback
 * later either passes the successful body to takeQuestionsData or shows an error dialog and calls
 * onError. The listener, context and id are fixed at construction, so another test needs a new
 * instance.
 */
package com.eltefen.nepalijisyo.activity.TestSubCategory;

import android.content.Context;
import android.util.Log;

import com.eltefen.nepalijisyo.pojo.test.QuestionsResponse;
import com.eltefen.nepalijisyo.utility.ApiClient;
import com.eltefen.nepalijisyo.utility.ApiInterface;
import com.eltefen.nepalijisyo.utility.AppAlertDialogManager;
import com.eltefen.nepalijisyo.utility.NoConnectivityException;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the questions for one test id and hands a successful body to the listener. Error
 * responses and failures are shown in dialogs, and the listener is told of them.
 */
public class QuestionsModel implements QuestionsApiInterface.QuestionsInteractor {

    /**
     * Gets one callback per queued request that completes: takeQuestionsData on success, or
     * onError on an error response or failure.
     */
    private QuestionsApiInterface.QuestionsListener questionsListener;
    private int id;
    private Context context;

    public QuestionsModel(QuestionsApiInterface.QuestionsListener questionsListener, Context context,int id) {
        this.questionsListener = questionsListener;
        this.context = context;
        this.id=id;
    }

    @Override
    public void askCommonData() {
        // A fresh client and service are built on every call, so nothing is kept between requests.
        ApiInterface apiInterface = new ApiClient(context, 1).getOkHttpClientEn().create(ApiInterface.class);
        try {
            Call<QuestionsResponse> call = apiInterface.getTestQuestion(id);
            // enqueue returns at once and the result arrives later through this callback, so no
            // data is available when askCommonData returns.
            call.enqueue(new Callback<QuestionsResponse>() {
                @Override
                public void onResponse(Call<QuestionsResponse> userDetailsResultCall, Response<QuestionsResponse> response) {
                    if (response.isSuccessful()) {
                        Log.e("response.body()", "" + response.body());
                        questionsListener.takeQuestionsData(response.body());
                    } else {
                        // Error bodies are parsed only to read the message shown in the dialog,
                        // and the listener is told.
                        AppAlertDialogManager.apiErrorDialog(context, response.errorBody());
                        questionsListener.onError(response.message());
                    }
                }

                @Override
                public void onFailure(Call<QuestionsResponse> call, Throwable t) {
                    try {

                        Log.e("error", "" + t.getMessage());
                        // No connectivity gets its own dialog, while timeouts and every other
                        // failure share the server-connection dialog.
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
                    // Runs even when showing the dialog threw, since that exception is caught
                    // above, so the presenter can still hide its progress.
                    questionsListener.onError(t.getMessage());
                }
            });

        } catch (Exception e) {
            // Only exceptions thrown while building or queuing the call land here; they are
            // printed and the listener is not called.
            e.printStackTrace();
        }
    }
}
