/*
 * Connects a phrase category view to a PhraseCategoryModel, which it creates with itself as the
 * listener. getPhraseCategory starts the request and shows progress. The model then calls back
 * through takePhraseCategory or onError, and these pass the categories or the message to the view;
 * progress is hidden only on the success path.
 */
package com.eltefen.nepalijisyo.fragment.phrase;

import android.content.Context;

import com.eltefen.nepalijisyo.pojo.phrase.PhraseCategory;

import java.util.List;

public class PhasePresenterImpl implements PhraseCategoryApiInterface.PhraseCategoryPresenter,
        PhraseCategoryApiInterface.PhraseCategoryListener {

    private Context context;
    private PhraseCategoryApiInterface.PhraseCategoryView phraseCategoryView;
    private PhraseCategoryApiInterface.PhraseCategoryInteractor phraseCategoryInteractor;

    PhasePresenterImpl(PhraseCategoryApiInterface.PhraseCategoryView phraseCategoryView, Context context) {
        this.phraseCategoryView = phraseCategoryView;
        this.context = context;
        this.phraseCategoryInteractor = new PhraseCategoryModel(this, context);
    }

    @Override
    public void takePhraseCategory(List<PhraseCategory> phraseCategory) {
        if (phraseCategoryView != null) {
            phraseCategoryView.setPhraseCategory(phraseCategory);
            phraseCategoryView.hideProgress();
        }
    }

    @Override
    public void onError(String message) {
        if (phraseCategoryView != null) {
            phraseCategoryView.onError(message);
        }
    }

    @Override
    public void getPhraseCategory() {
        // Once the view has been detached, no new request is started and no progress is shown.
        if (phraseCategoryView != null) {
            phraseCategoryInteractor.askPhraseCategory();
            phraseCategoryView.showProgress();
        }
    }

    /**
     * Detaching makes every later callback a no-op, so a response that lands after the fragment's
     * view is gone is dropped.
     */
    public void onDestroyView() {
        phraseCategoryView = null;
    }
}
