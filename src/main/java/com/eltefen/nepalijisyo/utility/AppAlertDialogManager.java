package com.eltefen.nepalijisyo.utility;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.eltefen.nepalijisyo.R;
import com.eltefen.nepalijisyo.pojo.CommonData;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import okhttp3.ResponseBody;

/**
 * Dialogs for failed server calls.
 */
public class AppAlertDialogManager {

    public enum ErrorType {
        NO_INTERNET, NO_SERVERCONNECTION
    }

    /**
     * Shows the message that the server sent with an error.
     */
    public static void apiErrorDialog(Context context, String message) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.text_ok, null).show();
    }

    /**
     * Shows the message of an error reply's JSON body. A body that is empty or not JSON, such as a
     * gateway's error page, gets the server-connection dialog instead.
     */
    public static void apiErrorDialog(Context context, ResponseBody errorBody) {
        CommonData error = null;
        try {
            error = new Gson().fromJson(errorBody.charStream(), CommonData.class);
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        if (error == null) {
            showCustomDialog(context, ErrorType.NO_SERVERCONNECTION);
        } else {
            apiErrorDialog(context, error.getMessage());
        }
    }

    public static void showCustomDialog(Context context, ErrorType errorType) {
        String message = errorType == ErrorType.NO_INTERNET
                ? "No internet connection. Please check your network and try again."
                : "Could not connect to the server. Please try again later.";
        apiErrorDialog(context, message);
    }
}
