/*
 * Contracts for the phrase category screen. The view asks the presenter and the presenter asks the
 * interactor. The interactor reports back through the listener, which the presenter implements and
 * relays to the view.
 */
package com.eltefen.nepalijisyo.fragment.phrase;

import com.eltefen.nepalijisyo.pojo.phrase.PhraseCategory;

import java.util.List;

public interface PhraseCategoryApiInterface {
    interface PhraseCategoryListener {
        void takePhraseCategory(List<PhraseCategory> message);

        void onError(String message);
    }

    interface PhraseCategoryView {
        void showProgress();

        void hideProgress();

        void setPhraseCategory(List<PhraseCategory> message);

        void onError(String message);
    }

    interface PhraseCategoryInteractor {
        void askPhraseCategory();
    }

    public interface PhraseCategoryPresenter {
        void getPhraseCategory();
    }
}
