/*
 * Defines the four contracts of the phrase screen. The view receives results and progress calls,
 * the presenter starts a fetch, the interactor runs it, and the listener carries the result or an
 * error back to the presenter.
 */
package com.eltefen.nepalijisyo.activity.phrase;

import com.eltefen.nepalijisyo.pojo.phrase.Phrase;

public interface PhraseApiInterface {
    interface PhraseView {

        void showProgress();

        void hideProgress();

        void onError(String message);


        void setPhrase(Phrase phrase);
    }

    interface PhrasePresenter {
        void getPhrase();

    }

    interface PhraseInteractor {
        void askPhrase();
    }

    interface PhraseListener {

        void takePhrase(Phrase phrase);

        void onError(String message);

    }
}
