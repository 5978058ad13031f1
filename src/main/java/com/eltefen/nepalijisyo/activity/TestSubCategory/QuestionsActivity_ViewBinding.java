/*
 * Fills QuestionsActivity's annotated view fields by looking up each id in a root view and casting
 * the view to the field's type; unbind clears them again. ButterKnife's findRequiredViewAsType
 * throws an exception naming the field when a view is missing or has the wrong type.
 */
package com.eltefen.nepalijisyo.activity.TestSubCategory;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.eltefen.nepalijisyo.R;
import com.mopub.mobileads.MoPubView;

public class QuestionsActivity_ViewBinding implements Unbinder {
  private QuestionsActivity target;

  public QuestionsActivity_ViewBinding(QuestionsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionsActivity_ViewBinding(QuestionsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabsQuestions = Utils.findRequiredViewAsType(source, R.id.tabsQuestions, "field 'tabsQuestions'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.imgNext = Utils.findRequiredViewAsType(source, R.id.imgNext, "field 'imgNext'", ImageView.class);
    target.moAdView = Utils.findRequiredViewAsType(source, R.id.moAdView, "field 'moAdView'", MoPubView.class);
  }

  @Override
  public void unbind() {
    QuestionsActivity target = this.target;
    // The target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabsQuestions = null;
    target.viewPager = null;
    target.imgNext = null;
    target.moAdView = null;
  }
}
