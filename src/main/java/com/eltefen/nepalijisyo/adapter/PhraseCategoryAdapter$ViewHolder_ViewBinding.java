/*
 * Binds the title text and thumbnail image of a phrase category row into
 * PhraseCategoryAdapter.ViewHolder by view id and releases them on unbind. unbind nulls its own
 * target before clearing the fields. It therefore succeeds once and throws IllegalStateException
 * on any later call.
 */
package com.eltefen.nepalijisyo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltefen.nepalijisyo.R;

public class PhraseCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhraseCategoryAdapter.ViewHolder target;

  public PhraseCategoryAdapter$ViewHolder_ViewBinding(PhraseCategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.thumbnailImg = Utils.findRequiredViewAsType(source, R.id.thumbnail_img, "field 'thumbnailImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhraseCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.thumbnailImg = null;
  }
}
