/*
 * Binds VideoAdapter.ViewHolder's title, date and thumbnail fields to views found by id under the
 * row root, and nulls them in unbind. A missing id or a mismatched view type makes the
 * required-view helper throw during construction. After unbind, the holder no longer references
 * those views.
 */
package com.eltefen.nepalijisyo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltefen.nepalijisyo.R;

public class VideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoAdapter.ViewHolder target;

  public VideoAdapter$ViewHolder_ViewBinding(VideoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.date_txt, "field 'dateTxt'", TextView.class);
    target.thumbnailImg = Utils.findRequiredViewAsType(source, R.id.thumbnail_img, "field 'thumbnailImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.dateTxt = null;
    target.thumbnailImg = null;
  }
}
