/*
 * Wires the two views of an answer row into an AnswersAdapter.ViewHolder and later clears them.
 * The constructor finds each view by id in the row's root view and stores it on the holder. unbind
 * drops the holder reference and then nulls those fields, and it can succeed only once.
 */
package com.eltefen.nepalijisyo.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltefen.nepalijisyo.R;

public class AnswersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnswersAdapter.ViewHolder target;

  public AnswersAdapter$ViewHolder_ViewBinding(AnswersAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rbAnswer = Utils.findRequiredViewAsType(source, R.id.rbAnswer, "field 'rbAnswer'", AppCompatRadioButton.class);
    target.llAnswerItem = Utils.findRequiredViewAsType(source, R.id.llAnswerItem, "field 'llAnswerItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AnswersAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbAnswer = null;
    target.llAnswerItem = null;
  }
}
