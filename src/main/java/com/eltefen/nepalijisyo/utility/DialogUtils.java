package com.eltefen.nepalijisyo.utility;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.eltefen.nepalijisyo.R;

public class DialogUtils {

    public interface UnlockCallback {
        void onUnlock();
    }

    /**
     * Asks to watch an ad for the section; OK runs the callback, Cancel only closes.
     */
    public static void showUnlockSectionDialog(Context context, UnlockCallback callback) {
        new AlertDialog.Builder(context)
                .setMessage("Watch the ad to unlock this section")
                .setPositiveButton(R.string.text_ok, (dialog, which) -> callback.onUnlock())
                .setNegativeButton(R.string.text_cancel, null)
                .show();
    }
}
