/*
 * Fills SearchActivity's toolbar, search field and result list from a root view, which is the
 * window's decor view by default, and nulls them on unbind. Each lookup is required, so a missing
 * or mistyped view in the layout throws when binding.
 */
package com.eltefen.nepalijisyo.activity.search;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltefen.nepalijisyo.R;
import com.eltefen.nepalijisyo.utility.EditTextCustom;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Used for an activity, where the decor view is the root of every view in the window.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_anything, "field 'searchEditText'", EditTextCustom.class);
    target.searchRecycler = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'searchRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Guards against unbinding twice, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchEditText = null;
    target.searchRecycler = null;
  }
}
