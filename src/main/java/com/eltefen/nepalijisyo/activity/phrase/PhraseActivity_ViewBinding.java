/*
 * Fills PhraseActivity's three view fields from a root view, which is the window's decor view by
 * default, and clears them on unbind. Utils.findRequiredViewAsType throws when an id is absent or
 * its view has a different type, so a layout missing any of these views fails at bind time.
 */
package com.eltefen.nepalijisyo.activity.phrase;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltefen.nepalijisyo.R;
import com.mopub.mobileads.MoPubView;

public class PhraseActivity_ViewBinding implements Unbinder {
  private PhraseActivity target;

  public PhraseActivity_ViewBinding(PhraseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhraseActivity_ViewBinding(PhraseActivity target, View source) {
    this.target = target;

    target.phraseRecycler = Utils.findRequiredViewAsType(source, R.id.phrase_recycler, "field 'phraseRecycler'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.moAdView = Utils.findRequiredViewAsType(source, R.id.moAdView, "field 'moAdView'", MoPubView.class);
  }

  @Override
  public void unbind() {
    PhraseActivity target = this.target;
    // A second unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phraseRecycler = null;
    target.toolbar = null;
    target.moAdView = null;
  }
}
