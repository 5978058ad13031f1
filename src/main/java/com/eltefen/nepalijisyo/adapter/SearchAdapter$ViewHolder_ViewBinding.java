/*
 * Looks up the Nepali word text, the Japanese word text and the clickable view in a search row and
 * stores them on a SearchAdapter holder; unbind clears all three.
 */
package com.eltefen.nepalijisyo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltefen.nepalijisyo.R;

public class SearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.ViewHolder target;

  public SearchAdapter$ViewHolder_ViewBinding(SearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nepaliWordTxt = Utils.findRequiredViewAsType(source, R.id.nepali_word_txt, "field 'nepaliWordTxt'", TextView.class);
    target.japaneseWordTxt = Utils.findRequiredViewAsType(source, R.id.japanese_word_txt, "field 'japaneseWordTxt'", TextView.class);
    // A plain View lookup with no cast, since the holder field is typed View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    SearchAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nepaliWordTxt = null;
    target.japaneseWordTxt = null;
    target.view = null;
  }
}
