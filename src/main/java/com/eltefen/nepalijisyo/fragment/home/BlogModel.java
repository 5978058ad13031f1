/*
 * Fetches one page of blog or video data for one id and passes the resulting CommonData to a
 * VideoListener. BlogPresenterImpl creates one model per page, giving it the id and page number,
 * and then calls askCommonData. isVideo picks the endpoint on each call. Requests run
 * asynchronously through Retrofit's enqueue. Only successful responses reach the listener;
 * failures show an error dialog.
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

class BlogModel implements VideoApiInterface.VideoInteractor {

    private VideoApiInterface.VideoListener commonListener;
    private Context context;
    private Integer pageNo;
    private String id;

    /**
     * This constructor takes the id before pageNo, while BlogPresenterImpl takes pageNo before id
     * and reorders them when it calls here.
     */
    BlogModel(VideoApiInterface.VideoListener commonListener, Context context, String id,Integer pageNo) {
        this.commonListener = commonListener;
        this.context=context;
        this.pageNo=pageNo;
        this.id=id;
    }

    @Override
    public void askCommonData(final Boolean isVideo) {
        ApiInterface apiInterface = new ApiClient(context).getOkHttpClient().create(ApiInterface.class);
        try {
            // The page is sent as its decimal string, so 2 becomes "2". A null pageNo or isVideo
            // throws here; the exception is caught below and only printed, so no request is made.
            Call<CommonData> call=!isVideo?apiInterface.getBlogData(id,pageNo.toString()):apiInterface.getVideoData(id,pageNo.toString());

            call.enqueue(new Callback<CommonData>() {
                @Override
                public void onResponse(Call<CommonData> call, Response<CommonData> response) {
                    if(response.isSuccessful()) {
                        // The body is passed on as it is; Retrofit can give a null body even for a
                        // successful response.
                        commonListener.takeVideoData(response.body());
                    }else {
                        // Only the message of a CommonData JSON error body is shown. The listener
                        // is not told, so the view's hideProgress does not run.
                        AppAlertDialogManager.apiErrorDialog(context, response.errorBody());
                    }
                }
                @Override
                public void onFailure(Call<CommonData> call, Throwable t) {
                    try{
                        // The concatenation turns a null message into the text null, so the log
                        // call always receives a non-null string.
                        Log.e("error","" + t.getMessage());
                        // Only NoConnectivityException maps to NO_INTERNET; a timeout and every
                        // other failure map to NO_SERVERCONNECTION.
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
