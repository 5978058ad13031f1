/*
 * Shows a blocking progress dialog for the stored context. Each show call builds a new dialog and
 * returns it, and the caller must dismiss it.
 */
package com.eltefen.nepalijisyo.utility;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogHelper {
    private final Context context;

    public ProgressDialogHelper(Context context) {
        this.context = context;
    }

    /**
     * Shows a spinner with the message until the caller dismisses it.
     */
    public ProgressDialog show(String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        // Not cancelable, so back presses and touches outside leave it open.
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }
}
