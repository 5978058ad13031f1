/*
 * Links a PhraseView to a PhraseModel built for one category and page. getPhrase starts the
 * request and shows progress. takePhrase passes the result to the view and then hides progress.
 * After onDestroyView nulls the view, new requests are not started and late results are dropped.
 */
package com.eltefen.nepalijisyo.activity.phrase;

import android.content.Context;

import com.eltefen.nepalijisyo.pojo.phrase.Phrase;

public class PhrasePresenterImpl implements PhraseApiInterface.PhrasePresenter, PhraseApiInterface.PhraseListener {

    private PhraseApiInterface.PhraseView phraseView;
    private PhraseApiInterface.PhraseInteractor phraseInteractor;
    private Context context;

    PhrasePresenterImpl(PhraseApiInterface.PhraseView phraseView, Context context,String categoryId,Integer pageNo) {
        this.phraseView = phraseView;
        this.context = context;
        // The presenter passes itself as the listener, so the model's result returns through
        // takePhrase.
        this.phraseInteractor = new PhraseModel(this, context,categoryId,pageNo);
    }

    @Override
    public void takePhrase(Phrase phrase) {
        if (phraseView != null) {
            phraseView.setPhrase(phrase);
            phraseView.hideProgress();
        }
    }

    @Override
    public void onError(String message) {
        if (phraseView != null)
            phraseView.onError(message);
    }

    public void onDestroyView() {
        phraseView = null;
    }

    @Override
    public void getPhrase() {
        if (phraseView != null) {
            // The request is started before showProgress. Because the reply arrives
            // asynchronously, hideProgress still comes after showProgress.
            phraseInteractor.askPhrase();
            phraseView.showProgress();
        }
    }
}
