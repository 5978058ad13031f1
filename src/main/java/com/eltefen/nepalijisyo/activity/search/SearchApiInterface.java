/*
 * Defines the four contracts of the search screen: view, presenter, interactor and listener.
 * Unlike the phrase flow, the payload is a Dictionary, and the listener's onError is called on
 * failures.
 */
package com.eltefen.nepalijisyo.activity.search;

import com.eltefen.nepalijisyo.pojo.dictionary.Dictionary;

public interface SearchApiInterface {
    interface SearchView {

        void showProgress();

        void hideProgress();

        void onError(String message);


        void setSearchedResult(Dictionary result);
    }

    interface SearchPresenter {
        void getSearchedReasult();

    }

    interface SearchInteractor {
        void askSearchedResult();
    }

    interface SearchListener {

        void takeSearchedResult(Dictionary result);

        void onError(String message);

    }
}
