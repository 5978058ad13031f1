/*
 * Links the fragment's phraseRecycler field to the view with id phrase_recycler when
 * ButterKnife.bind runs in onCreateView. The quoted text names the field if that view cannot be
 * found. unbind nulls the field and throws if it is called again.
 */
package com.eltefen.nepalijisyo.fragment.phrase;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltefen.nepalijisyo.R;

public class PhraseCategoryFragment_ViewBinding implements Unbinder {
    private PhraseCategoryFragment target;

    public PhraseCategoryFragment_ViewBinding(PhraseCategoryFragment target, View source) {
        this.target = target;

        target.phraseRecycler = Utils.findRequiredViewAsType(source, R.id.phrase_recycler, "field 'phraseRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PhraseCategoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phraseRecycler = null;
    }
}
