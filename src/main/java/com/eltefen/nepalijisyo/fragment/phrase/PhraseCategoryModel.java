/*
 * Fetches the phrase categories with Retrofit for the listener given at construction.
 * askPhraseCategory enqueues an asynchronous call. A successful response hands the list to the
 * listener. HTTP errors and transport failures are shown to the user as dialogs through
 * AppAlertDialogManager and never reach the listener.
 */
package com.eltefen.nepalijisyo.fragment.phrase;

import android.content.Context;
import android.util.Log;

import com.eltefen.nepalijisyo.pojo.phrase.PhraseCategory;
import com.eltefen.nepalijisyo.utility.ApiClient;
import com.eltefen.nepalijisyo.utility.ApiInterface;
import com.eltefen.nepalijisyo.utility.AppAlertDialogManager;
import com.eltefen.nepalijisyo.utility.NoConnectivityException;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PhraseCategoryModel implements PhraseCategoryApiInterface.PhraseCategoryInteractor {
    private Context context;
    private PhraseCategoryApiInterface.PhraseCategoryListener phraseCategoryListener;

    PhraseCategoryModel(PhraseCategoryApiInterface.PhraseCategoryListener phraseCategoryListener, Context context) {
        this.phraseCategoryListener = phraseCategoryListener;
        this.context = context;
    }

    @Override
    public void askPhraseCategory() {
        // A fresh client and service are built on every request, from the context given to the
        // constructor.
        ApiClient apiManager = new ApiClient(context);
        ApiInterface service = apiManager.getOkHttpClient().create(ApiInterface.class);
        try {
            Call<List<PhraseCategory>> call = service.getPhraseCategory();
            call.enqueue(new Callback<List<PhraseCategory>>() {

                @Override
                public void onResponse(Call<List<PhraseCategory>> call, Response<List<PhraseCategory>> response) {
                    if (response.isSuccessful()) {
                        phraseCategoryListener.takePhraseCategory(response.body());
                    } else {
                        // For a non-2xx status the listener is not called, so the view gets
                        // neither data nor an error callback.
                        AppAlertDialogManager.apiErrorDialog(context, response.errorBody());
                    }
                }

                @Override
                public void onFailure(Call<List<PhraseCategory>> call, Throwable t) {
                    try {
                        // Prefixing an empty string turns a null message into the text "null", so
                        // the log call always receives a string.
                        Log.e("error", "" + t.getMessage());
                        // A timeout gets the same server-connection dialog as every other failure;
                        // only a lost connection has a dialog of its own.
                        if (t instanceof NoConnectivityException) {
                            AppAlertDialogManager.showCustomDialog(context, AppAlertDialogManager.ErrorType.NO_INTERNET);
                        } else if (t instanceof SocketTimeoutException) {
                            AppAlertDialogManager.showCustomDialog(context, AppAlertDialogManager.ErrorType.NO_SERVERCONNECTION);
                        } else {
                            AppAlertDialogManager.showCustomDialog(context, AppAlertDialogManager.ErrorType.NO_SERVERCONNECTION);
                        }
                    } catch (Exception e) {
                        // Anything thrown while logging or showing a dialog is printed instead of
                        // escaping the callback.
                        e.printStackTrace();
                    }
                }

            });
        } catch (Exception e) {
            // This catches failures while creating or enqueueing the call; in that case no dialog
            // appears and the listener is never told.
            e.printStackTrace();
        }
    }
}
