/*
 * Fetches one page of dictionary results for a search term through an enqueued Retrofit call and
 * reports back to the listener. A 2xx body goes to takeSearchedResult. A non-2xx reply shows the
 * API error dialog and then calls onError with the HTTP status message. A transport failure shows
 * a dialog chosen by exception type and then calls onError with the throwable's message. An
 * exception while building or enqueuing is only printed, and the listener is not told.
 */
package com.eltefen.nepalijisyo.activity.search;

import android.content.Context;
import android.util.Log;

import com.eltefen.nepalijisyo.pojo.dictionary.Dictionary;
import com.eltefen.nepalijisyo.utility.ApiClient;
import com.eltefen.nepalijisyo.utility.ApiInterface;
import com.eltefen.nepalijisyo.utility.AppAlertDialogManager;
import com.eltefen.nepalijisyo.utility.NoConnectivityException;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SearchModel implements SearchApiInterface.SearchInteractor {
    private SearchApiInterface.SearchListener searchListener;
    private Context context;

    private Integer pageNo;
    private String term;

    SearchModel(SearchApiInterface.SearchListener searchListener, Context context, String term,Integer pageNo) {
        this.searchListener = searchListener;
        this.context = context;
        this.pageNo=pageNo;
        this.term=term;
    }

    @Override
    public void askSearchedResult() {
        ApiInterface apiInterface = new ApiClient(context).getOkHttpClient().create(ApiInterface.class);
        try {
            // Both values are sent as strings. A null pageNo throws at toString, and the outer
            // catch swallows that exception.
            Call<Dictionary> call = apiInterface.getDictionary(term,pageNo.toString());
            call.enqueue(new Callback<Dictionary>() {
                @Override
                public void onResponse(Call<Dictionary> call, Response<Dictionary> response) {
                    if (response.isSuccessful()) {
                        searchListener.takeSearchedResult(response.body());
                    } else {
                        // A non-success reply is parsed as CommonData and shown in a dialog, and
                        // the listener is told.
                        AppAlertDialogManager.apiErrorDialog(context, response.errorBody());
                        // Carries the HTTP status message, which can be empty, so the presenter
                        // can hide its progress indicator.
                        searchListener.onError(response.message());

                    }

                }

                @Override
                public void onFailure(Call<Dictionary> call, Throwable t) {
                    try {
                        Log.e("error", "" + t.getMessage());
                        // NoConnectivityException maps to NO_INTERNET. Timeouts and every other
                        // failure map to NO_SERVERCONNECTION.
                        if (t instanceof NoConnectivityException)
                            AppAlertDialogManager.showCustomDialog(context, AppAlertDialogManager.ErrorType.NO_INTERNET);
                        else if (t instanceof SocketTimeoutException)
                            AppAlertDialogManager.showCustomDialog(context, AppAlertDialogManager.ErrorType.NO_SERVERCONNECTION);
                        else
                            AppAlertDialogManager.showCustomDialog(context, AppAlertDialogManager.ErrorType.NO_SERVERCONNECTION);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // Placed outside the inner try, so the listener is told even when showing the
                    // dialog throws. The message can be null.
                    searchListener.onError(t.getMessage());
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
