/*
 * Fetches one page of phrases for one category through Retrofit and hands a successful body to the
 * listener. The call is enqueued, so the method returns at once and the outcome arrives later in a
 * callback. A non-2xx reply goes to AppAlertDialogManager.apiErrorDialog, and a transport failure
 * shows a custom dialog chosen by exception type. Neither error path calls the listener, so errors
 * reach the user only through dialogs.
 */
package com.eltefen.nepalijisyo.activity.phrase;

import android.content.Context;
import android.util.Log;

import com.eltefen.nepalijisyo.pojo.phrase.Phrase;
import com.eltefen.nepalijisyo.utility.ApiClient;
import com.eltefen.nepalijisyo.utility.ApiInterface;
import com.eltefen.nepalijisyo.utility.AppAlertDialogManager;
import com.eltefen.nepalijisyo.utility.NoConnectivityException;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PhraseModel implements PhraseApiInterface.PhraseInteractor {
    private PhraseApiInterface.PhraseListener phraseListener;
    private Context context;

    /**
     * Sent as a string. A null value throws at toString, the outer catch swallows that exception,
     * and no request is sent.
     */
    private Integer pageNo;
    private String categoryId;

    PhraseModel(PhraseApiInterface.PhraseListener phraseListener, Context context, String categoryId,Integer pageNo) {
        this.phraseListener = phraseListener;
        this.context = context;
        this.categoryId=categoryId;
        this.pageNo=pageNo;
    }

    @Override
    public void askPhrase() {
        // A new API client is created for every request. Nothing is cached between pages.
        ApiInterface apiInterface = new ApiClient(context).getOkHttpClient().create(ApiInterface.class);
        try {
            Call<Phrase> call = apiInterface.getPhrase(categoryId,pageNo.toString());
            call.enqueue(new Callback<Phrase>() {
                @Override
                public void onResponse(Call<Phrase> call, Response<Phrase> response) {
                    // isSuccessful covers only 2xx codes, and any other status takes the dialog
                    // branch.
                    if (response.isSuccessful()) {
                        phraseListener.takePhrase(response.body());
                    } else {
                        AppAlertDialogManager.apiErrorDialog(context, response.errorBody());

                    }

                }

                @Override
                public void onFailure(Call<Phrase> call, Throwable t) {
                    // Keeps an exception raised while showing the dialog from escaping the
                    // callback.
                    try {
                        Log.e("error", "" + t.getMessage());
                        // NoConnectivityException maps to NO_INTERNET. Timeouts and all other
                        // failures map to NO_SERVERCONNECTION.
                        if (t instanceof NoConnectivityException)
                            AppAlertDialogManager.showCustomDialog(context, AppAlertDialogManager.ErrorType.NO_INTERNET);
                        else if (t instanceof SocketTimeoutException)
                            AppAlertDialogManager.showCustomDialog(context, AppAlertDialogManager.ErrorType.NO_SERVERCONNECTION);
                        else
                            AppAlertDialogManager.showCustomDialog(context, AppAlertDialogManager.ErrorType.NO_SERVERCONNECTION);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            // Reached only when building or enqueuing the call throws. In that case the listener
            // hears nothing.
            ex.printStackTrace();
        }
    }
}
