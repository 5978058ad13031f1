/*
 * Binds HomeFragment's nine view fields to views found by id in the inflated home layout, and
 * clears all of them on unbind. Each lookup is required and typed, so a view that is missing from
 * the layout, or that has a different type, makes the constructor throw. The fragment's fields are
 * usable only between this constructor and unbind. unbind works once, and a later call throws
 * IllegalStateException.
 */
package com.eltefen.nepalijisyo.fragment.home;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltefen.nepalijisyo.R;
import com.eltefen.nepalijisyo.utility.EditTextCustom;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The order of these lookups does not matter, because each one writes to a separate field.
    target.newsLayout = Utils.findRequiredViewAsType(source, R.id.news_cl, "field 'newsLayout'", ConstraintLayout.class);
    target.grammarLayout = Utils.findRequiredViewAsType(source, R.id.grammar_cl, "field 'grammarLayout'", ConstraintLayout.class);
    target.phraseLayout = Utils.findRequiredViewAsType(source, R.id.phrase_cl, "field 'phraseLayout'", ConstraintLayout.class);
    target.khanjiLayout = Utils.findRequiredViewAsType(source, R.id.khanji_cl, "field 'khanjiLayout'", ConstraintLayout.class);
    target.videoRecycler = Utils.findRequiredViewAsType(source, R.id.video_recycler, "field 'videoRecycler'", RecyclerView.class);
    target.blogRecycler = Utils.findRequiredViewAsType(source, R.id.blog_recycler, "field 'blogRecycler'", RecyclerView.class);
    target.searchEditTxt = Utils.findRequiredViewAsType(source, R.id.search_edit_txt, "field 'searchEditTxt'", EditTextCustom.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    target.crvBanner = Utils.findRequiredViewAsType(source, R.id.crvBanner, "field 'crvBanner'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // This guard makes a second unbind fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, any fragment code that still touches these views throws
    // NullPointerException.
    target.newsLayout = null;
    target.grammarLayout = null;
    target.phraseLayout = null;
    target.khanjiLayout = null;
    target.videoRecycler = null;
    target.blogRecycler = null;
    target.searchEditTxt = null;
    target.button = null;
    target.crvBanner = null;
  }
}
