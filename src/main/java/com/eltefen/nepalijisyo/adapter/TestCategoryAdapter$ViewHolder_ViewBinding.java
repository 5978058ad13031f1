/*
 * Looks up the title text, arrow image, content layout and card in a test category row and stores
 * them on a TestCategoryAdapter holder; unbind clears all four.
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

public class TestCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TestCategoryAdapter.ViewHolder target;

  /**
   * The layout given to TestCategoryAdapter must contain all four ids with these view types, or
   * construction throws.
   */
  public TestCategoryAdapter$ViewHolder_ViewBinding(TestCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", RelativeLayout.class);
    target.cardViewContent = Utils.findRequiredViewAsType(source, R.id.cardViewContent, "field 'cardViewContent'", CardView.class);
  }

  @Override
  public void unbind() {
    TestCategoryAdapter.ViewHolder target = this.target;
    // Unbinding a binding that is already cleared throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgArrow = null;
    target.llContent = null;
    target.cardViewContent = null;
  }
}
