/*
 * Binds the four views the activity marks with @BindView by looking each one up by id, and unbind
 * clears them again. The one-argument constructor searches the window's decor view.
 */
package com.eltefen.nepalijisyo.activity.TestSubCategory;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltefen.nepalijisyo.R;
import com.mopub.mobileads.MoPubView;

public class TestSubCategoryActivity_ViewBinding implements Unbinder {
  private TestSubCategoryActivity target;

  public TestSubCategoryActivity_ViewBinding(TestSubCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestSubCategoryActivity_ViewBinding(TestSubCategoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvSubTestCategory = Utils.findRequiredViewAsType(source, R.id.rvSubTestCategory, "field 'rvSubTestCategory'", RecyclerView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    target.moAdView = Utils.findRequiredViewAsType(source, R.id.moAdView, "field 'moAdView'", MoPubView.class);
  }

  @Override
  public void unbind() {
    TestSubCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws instead of clearing again.
    this.target = null;

    target.toolbar = null;
    target.rvSubTestCategory = null;
    target.rlContent = null;
    target.moAdView = null;
  }
}
