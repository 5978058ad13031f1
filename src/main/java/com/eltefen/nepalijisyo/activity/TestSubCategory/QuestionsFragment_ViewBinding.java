/*
 * Fills QuestionsFragment's annotated view fields from the inflated fragment layout and clears
 * them again in unbind. Each field is found by id under the given root and cast to its declared
 * type. ButterKnife's findRequiredViewAsType throws an exception naming the field when a view is
 * missing or has another type, so the layout must contain all eight ids.
 */
package com.eltefen.nepalijisyo.activity.TestSubCategory;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltefen.nepalijisyo.R;

public class QuestionsFragment_ViewBinding implements Unbinder {
  private QuestionsFragment target;

  /**
   * Only a root-view constructor exists because a fragment has no window of its own;
   * QuestionsFragment binds against the view it has just inflated.
   */
  public QuestionsFragment_ViewBinding(QuestionsFragment target, View source) {
    this.target = target;

    target.wbvParagraph = Utils.findRequiredViewAsType(source, R.id.wbvParagraph, "field 'wbvParagraph'", WebView.class);
    target.tvStartDuration = Utils.findRequiredViewAsType(source, R.id.tvStartDuration, "field 'tvStartDuration'", TextView.class);
    target.tvEndDuration = Utils.findRequiredViewAsType(source, R.id.tvEndDuration, "field 'tvEndDuration'", TextView.class);
    target.imgPlayPause = Utils.findRequiredViewAsType(source, R.id.imgPlayPause, "field 'imgPlayPause'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", AppCompatSeekBar.class);
    target.llAudio = Utils.findRequiredViewAsType(source, R.id.llAudio, "field 'llAudio'", RelativeLayout.class);
    target.imgQuestion = Utils.findRequiredViewAsType(source, R.id.imgQuestion, "field 'imgQuestion'", ImageView.class);
    target.rvQuestions = Utils.findRequiredViewAsType(source, R.id.rvQuestions, "field 'rvQuestions'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionsFragment target = this.target;
    // The target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views while the fragment itself
    // stays alive.
    target.wbvParagraph = null;
    target.tvStartDuration = null;
    target.tvEndDuration = null;
    target.imgPlayPause = null;
    target.seekBar = null;
    target.llAudio = null;
    target.imgQuestion = null;
    target.rvQuestions = null;
  }
}
