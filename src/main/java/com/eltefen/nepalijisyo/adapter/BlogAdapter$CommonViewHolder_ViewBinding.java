/*
 * Attaches the thumbnail image and the title and date text views of a regular blog row to a
 * BlogAdapter.CommonViewHolder, and detaches them on unbind. Each lookup by id throws if the row
 * layout lacks that view or holds it under another type. unbind works once and throws if it is
 * called again.
 */
package com.eltefen.nepalijisyo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltefen.nepalijisyo.R;

public class BlogAdapter$CommonViewHolder_ViewBinding implements Unbinder {
  private BlogAdapter.CommonViewHolder target;

  public BlogAdapter$CommonViewHolder_ViewBinding(BlogAdapter.CommonViewHolder target, View source) {
    this.target = target;

    target.thumbnailImg = Utils.findRequiredViewAsType(source, R.id.thumbnail_img, "field 'thumbnailImg'", ImageView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.date_txt, "field 'dateTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    BlogAdapter.CommonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnailImg = null;
    target.titleTxt = null;
    target.dateTxt = null;
  }
}
