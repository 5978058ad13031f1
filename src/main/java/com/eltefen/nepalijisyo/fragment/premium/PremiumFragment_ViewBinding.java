/*
 * Binds PremiumFragment's views and click handlers to a given root view, and later releases them.
 * The constructor looks up each required view and assigns it to the fragment's fields. It also
 * keeps the three card views in private fields, so that unbind can remove the listeners it set.
 * Unbinding is allowed once only.
 */
package com.eltefen.nepalijisyo.fragment.premium;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltefen.nepalijisyo.R;

public class PremiumFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PremiumFragment target;

  /**
   * The view bound to mcvMonthly, kept only so unbind can clear its listener.
   */
  private View view7f090081;

  /**
   * The view bound to mcvBiYearly, kept only so unbind can clear its listener.
   */
  private View view7f09007c;

  /**
   * The view bound to mcvYearly, kept only so unbind can clear its listener.
   */
  private View view7f090082;

  public PremiumFragment_ViewBinding(final PremiumFragment target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field when no view has this id, or when the view found is not
    // a TextView.
    target.txvSubscribe = Utils.findRequiredViewAsType(source, R.id.txvSubscribe, "field 'txvSubscribe'", TextView.class);
    // The view is looked up once and serves both the field and the click handler; the description
    // string names both for the error message.
    view = Utils.findRequiredView(source, R.id.mcvMonthly, "field 'mcvMonthly' and method 'onMonthlyClicked'");
    target.mcvMonthly = Utils.castView(view, R.id.mcvMonthly, "field 'mcvMonthly'", CardView.class);
    view7f090081 = view;
    // A DebouncingOnClickListener filters out clicks that come in rapid succession, so a quick
    // double tap does not call onMonthlyClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMonthlyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mcvBiYearly, "field 'mcvBiYearly' and method 'onBiYearlyClicked'");
    target.mcvBiYearly = Utils.castView(view, R.id.mcvBiYearly, "field 'mcvBiYearly'", CardView.class);
    view7f09007c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBiYearlyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mcvYearly, "field 'mcvYearly' and method 'onYearlyClicked'");
    target.mcvYearly = Utils.castView(view, R.id.mcvYearly, "field 'mcvYearly'", CardView.class);
    view7f090082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYearlyClicked();
      }
    });
    target.txvThankYou = Utils.findRequiredViewAsType(source, R.id.txvThankYou, "field 'txvThankYou'", TextView.class);
  }

  @Override
  public void unbind() {
    PremiumFragment target = this.target;
    // A second call finds target already null and fails instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvSubscribe = null;
    target.mcvMonthly = null;
    target.mcvBiYearly = null;
    target.mcvYearly = null;
    target.txvThankYou = null;

    // The anonymous listeners capture the fragment, so clearing them stops the cards from keeping
    // it reachable.
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
    view7f09007c.setOnClickListener(null);
    view7f09007c = null;
    view7f090082.setOnClickListener(null);
    view7f090082 = null;
  }
}
