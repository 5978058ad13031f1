/*
 * Binds BlogFragment's blogRecycler field to the view with id blog_recycler in the inflated
 * layout, and clears it on unbind. The binding is created when the fragment calls
 * ButterKnife.bind. unbind may run only once.
 */
package com.eltefen.nepalijisyo.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltefen.nepalijisyo.R;

public class BlogFragment_ViewBinding implements Unbinder {
  private BlogFragment target;

  @UiThread
  public BlogFragment_ViewBinding(BlogFragment target, View source) {
    this.target = target;

    // The lookup is required and typed, so a missing view or one that is not a RecyclerView makes
    // this throw.
    target.blogRecycler = Utils.findRequiredViewAsType(source, R.id.blog_recycler, "field 'blogRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogFragment target = this.target;
    // A second unbind throws IllegalStateException because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blogRecycler = null;
  }
}
