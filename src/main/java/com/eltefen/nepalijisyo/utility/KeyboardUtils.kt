package com.eltefen.nepalijisyo.utility

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard from view's window, or from the focused view's when view is null.
 */
fun hideKeyboard(activity: Activity, view: View?) {
    val token = (view ?: activity.currentFocus)?.windowToken ?: return
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(token, 0)
}
