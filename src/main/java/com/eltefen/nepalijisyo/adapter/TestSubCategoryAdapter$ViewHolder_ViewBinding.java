/*
 * Wires the four view fields of TestSubCategoryAdapter.ViewHolder to views found by id under the
 * given root, and clears them again in unbind. Each lookup goes through Butter Knife's
 * required-view helper, so a missing id or a view of the wrong type fails inside the constructor,
 * with the quoted field name in the error.
 */
package com.eltefen.nepalijisyo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltefen.nepalijisyo.R;

public class TestSubCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TestSubCategoryAdapter.ViewHolder target;

  public TestSubCategoryAdapter$ViewHolder_ViewBinding(TestSubCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", RelativeLayout.class);
    target.cardViewContent = Utils.findRequiredViewAsType(source, R.id.cardViewContent, "field 'cardViewContent'", CardView.class);
  }

  @Override
  public void unbind() {
    TestSubCategoryAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgArrow = null;
    target.llContent = null;
    target.cardViewContent = null;
  }
}
