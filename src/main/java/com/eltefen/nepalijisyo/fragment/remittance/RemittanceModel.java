/*
 * Fetches one page of items for one of three menus and reports the result. The page and the menu
 * are fixed at construction. askCommonData chooses the endpoint by menu and sends the request
 * asynchronously through Retrofit. A successful body goes to the listener, while HTTP errors and
 * transport failures are shown as dialogs and never reach the listener.
 */
package com.eltefen.nepalijisyo.fragment.remittance;

import android.content.Context;
import android.util.Log;

import com.eltefen.nepalijisyo.fragment.home.VideoApiInterface;
import com.eltefen.nepalijisyo.pojo.CommonData;
import com.eltefen.nepalijisyo.utility.ApiClient;
import com.eltefen.nepalijisyo.utility.ApiInterface;
import com.eltefen.nepalijisyo.utility.AppAlertDialogManager;
import com.eltefen.nepalijisyo.utility.NoConnectivityException;
import com.eltefen.nepalijisyo.utility.Utils;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemittanceModel implements VideoApiInterface.VideoInteractor {
    private Context context;
    /**
     * Receives the body of a successful response through takeVideoData.
     */
    private VideoApiInterface.VideoListener commonListener;
    /**
     * pageNo is sent to the server as a decimal string; fromMenu is compared with the Utils.MENU_*
     * constants to choose the endpoint.
     */
    private Integer pageNo, fromMenu;

    private String id;

    RemittanceModel(VideoApiInterface.VideoListener commonListener, Context context, Integer pageNo, Integer fromMenu) {
        this.commonListener = commonListener;
        this.context = context;
        this.pageNo = pageNo;
        this.fromMenu = fromMenu;
    }

    @Override
    public void askCommonData(Boolean isSwipeRefresh) {
        // A new ApiInterface is created on every call, from the object that ApiClient builds for
        // this context.
        ApiInterface apiInterface = new ApiClient(context).getOkHttpClient().create(ApiInterface.class);
        Call<CommonData> response = null;
        try {
            // Only the branch whose menu constant matches builds the call; the page is sent as
            // text, so 3 becomes "3".
            if (Utils.MENU_CONVERSATION == fromMenu) {
                response = apiInterface.getConversation(pageNo.toString());
            }
            else if (Utils.MENU_JOBS == fromMenu) {
                response = apiInterface.getJobs(pageNo.toString());
            }
            else if (Utils.MENU_REMITTANCE == fromMenu) {
                response = apiInterface.getRemittance(pageNo.toString());
            }
            // enqueue returns at once; one of the two callbacks below runs later, when the request
            // completes.
            response.enqueue(new Callback<CommonData>() {
                @Override
                public void onResponse(Call<CommonData> call, Response<CommonData> response) {
                    // isSuccessful is true for 2xx status codes, and the body is handed over
                    // exactly as Retrofit parsed it.
                    if (response.isSuccessful()) {
                        commonListener.takeVideoData(response.body());
                    } else {
                        // On a non-2xx status, only the error dialog appears; the listener is not
                        // called, so the view receives nothing for this page.
                        AppAlertDialogManager.apiErrorDialog(context, response.errorBody());
                    }
                }

                @Override
                public void onFailure(Call<CommonData> call, Throwable t) {
                    // Any exception thrown by the logging or the dialogs is printed and dropped,
                    // so the failure callback itself never throws.
                    try {
                        Log.e("error", "" + t.getMessage());

                        // A NoConnectivityException shows the NO_INTERNET dialog; a timeout and
                        // every other failure show NO_SERVERCONNECTION.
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
                }
            });
        } catch (Exception e) {
            // An exception thrown while the call is built or enqueued is printed only; no dialog
            // appears and the listener gets nothing.
            e.printStackTrace();
        }
    }
}
