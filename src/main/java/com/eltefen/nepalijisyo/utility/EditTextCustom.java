/*
 * An AppCompatEditText with only the two-argument constructor. It can be inflated from layout XML,
 * as the search field is, but cannot be created in code from a Context alone.
 */
package com.eltefen.nepalijisyo.utility;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's text field.
 */
public class EditTextCustom extends AppCompatEditText {

    public EditTextCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
