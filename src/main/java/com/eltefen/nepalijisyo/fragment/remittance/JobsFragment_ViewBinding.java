/*
 * Binds JobsFragment's blogRecycler field to the blog_recycler view in the given root, and clears
 * it on unbind.
 */
package com.eltefen.nepalijisyo.fragment.remittance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltefen.nepalijisyo.R;

public class JobsFragment_ViewBinding implements Unbinder {
  private JobsFragment target;

  public JobsFragment_ViewBinding(JobsFragment target, View source) {
    this.target = target;

    // Throws, naming the field, when no such view exists or it is not a RecyclerView.
    target.blogRecycler = Utils.findRequiredViewAsType(source, R.id.blog_recycler, "field 'blogRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JobsFragment target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blogRecycler = null;
  }
}
