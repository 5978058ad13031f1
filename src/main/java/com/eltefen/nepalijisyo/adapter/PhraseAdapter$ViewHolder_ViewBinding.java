/*
 * Finds the number, Nepali and Japanese text views of a phrase row by id and assigns them to a
 * PhraseAdapter.ViewHolder, then clears them on unbind. A missing or wrongly typed view makes the
 * lookup throw. unbind also throws when it is called after the bindings are already cleared.
 */
package com.eltefen.nepalijisyo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltefen.nepalijisyo.R;

public class PhraseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhraseAdapter.ViewHolder target;

  public PhraseAdapter$ViewHolder_ViewBinding(PhraseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.noTxt = Utils.findRequiredViewAsType(source, R.id.no_txt, "field 'noTxt'", TextView.class);
    target.nepaliTxt = Utils.findRequiredViewAsType(source, R.id.nepali_txt, "field 'nepaliTxt'", TextView.class);
    target.japaneseTxt = Utils.findRequiredViewAsType(source, R.id.japanese_txt, "field 'japaneseTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    PhraseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noTxt = null;
    target.nepaliTxt = null;
    target.japaneseTxt = null;
  }
}
