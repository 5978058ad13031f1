package com.eltefen.nepalijisyo.utility;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.eltefen.nepalijisyo.R;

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

    public static void showCustomDialog(Context context, ErrorType errorType) {
        String message = errorType == ErrorType.NO_INTERNET
                ? "No internet connection. Please check your network and try again."
                : "Could not connect to the server. Please try again later.";
        apiErrorDialog(context, message);
    }
}
