/*
 * Fetches one page of common data and passes the resulting CommonData to a VideoListener. Unlike
 * BlogModel, it takes no id and ignores isVideo, so every call uses getCommonData with the stored
 * page number. The request runs asynchronously through Retrofit's enqueue. Only successful
 * responses reach the listener; failures are logged and shown as an error dialog.
 */
package com.eltefen.nepalijisyo.fragment.home;

import android.content.Context;
import android.util.Log;

import com.eltefen.nepalijisyo.pojo.CommonData;
import com.eltefen.nepalijisyo.utility.ApiClient;
import com.eltefen.nepalijisyo.utility.ApiInterface;
import com.eltefen.nepalijisyo.utility.AppAlertDialogManager;
import com.eltefen.nepalijisyo.utility.NoConnectivityException;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CommonModel implements VideoApiInterface.VideoInteractor {

    private VideoApiInterface.VideoListener commonListener;
    private Context context;
    /**
     * The page number is fixed when the model is built, so each page needs a new instance.
     */
    private Integer pageNo;

    CommonModel(VideoApiInterface.VideoListener commonListener, Context context,Integer pageNo) {
        this.commonListener = commonListener;
        this.context=context;
        this.pageNo=pageNo;
    }

    @Override
    public void askCommonData(final Boolean isVideo) {
        ApiInterface apiInterface = new ApiClient(context).getOkHttpClient().create(ApiInterface.class);
        try {
            // isVideo plays no part in this request. The page is sent as its decimal string, so 1
            // becomes "1", and a null pageNo throws here, where the catch below only prints it.
            Call<CommonData> call=apiInterface.getCommonData(pageNo.toString());

            call.enqueue(new Callback<CommonData>() {
                @Override
                public void onResponse(Call<CommonData> call, Response<CommonData> response) {
                    if(response.isSuccessful()) {
                        // The body is passed on as it is, and it may be null even on success.
                        commonListener.takeVideoData(response.body());
                    }else {
                        // Only the message of a CommonData JSON error body is shown. The listener
                        // is not told.
                        AppAlertDialogManager.apiErrorDialog(context, response.errorBody());
                    }
                }
                @Override
                public void onFailure(Call<CommonData> call, Throwable t) {
                    try{
                        // The concatenation means a null message is logged as the text null rather
                        // than passing null to the log call.
                        Log.e("error","" + t.getMessage());
                        // Only NoConnectivityException maps to NO_INTERNET; timeouts and all other
                        // failures map to NO_SERVERCONNECTION.
                        if (t instanceof NoConnectivityException) {
                            AppAlertDialogManager.showCustomDialog(

                                    context,
                                    AppAlertDialogManager.ErrorType.NO_INTERNET);
                        }else if (t instanceof SocketTimeoutException){
                            AppAlertDialogManager.showCustomDialog(

                                    context,
                                    AppAlertDialogManager.ErrorType.NO_SERVERCONNECTION);
                        }else {

                            AppAlertDialogManager.showCustomDialog(
                                    context,
                                    AppAlertDialogManager.ErrorType.NO_SERVERCONNECTION);
                        }
                    }catch (Exception x){
                        // If showing the dialog throws, the exception is only printed.
                        x.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or enqueuing the call are only printed; the
            // listener is not told.
            e.printStackTrace();
        }
    }
}
