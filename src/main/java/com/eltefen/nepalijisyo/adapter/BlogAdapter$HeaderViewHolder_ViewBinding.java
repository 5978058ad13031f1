/*
 * Fills the thumbnail, title and date fields of BlogAdapter.HeaderViewHolder, the holder for the
 * first blog row, from views found by id in the inflated header layout. unbind clears the stored
 * holder first and then nulls each field. Because of that order, a second call sees null and
 * throws IllegalStateException.
 */
package com.eltefen.nepalijisyo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltefen.nepalijisyo.R;

public final class BlogAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private BlogAdapter.HeaderViewHolder target;

  public BlogAdapter$HeaderViewHolder_ViewBinding(BlogAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.thumbnailImg = Utils.findRequiredViewAsType(source, R.id.thumbnail_img, "field 'thumbnailImg'", ImageView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.date_txt, "field 'dateTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    BlogAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnailImg = null;
    target.titleTxt = null;
    target.dateTxt = null;
  }
}
