/*
 * Connects a SearchView to a SearchModel built for one term and page. getSearchedReasult starts
 * the request and shows progress. Both the result and the error path hide progress again. Once
 * onDestroyView nulls the view, late callbacks are ignored and new requests are not started.
 */
package com.eltefen.nepalijisyo.activity.search;

import android.content.Context;

import com.eltefen.nepalijisyo.pojo.dictionary.Dictionary;

public class SearchPresenterImpl implements SearchApiInterface.SearchPresenter, SearchApiInterface.SearchListener {

    private SearchApiInterface.SearchView searchView;
    private SearchApiInterface.SearchInteractor searchInteractor;
    private Context context;

    SearchPresenterImpl(SearchApiInterface.SearchView searchView, Context context,String term,Integer pageNo) {
        this.searchView = searchView;
        this.context = context;
        // The presenter registers itself as the listener, so the model's outcome comes back
        // through takeSearchedResult or onError.
        this.searchInteractor = new SearchModel(this, context,term,pageNo);
    }

    @Override
    public void takeSearchedResult(Dictionary result) {
        if (searchView != null) {
            searchView.setSearchedResult(result);
            searchView.hideProgress();
        }
    }

    @Override
    public void onError(String message) {
        // The error is forwarded before progress is hidden, and both calls are skipped once the
        // view is gone.
        if (searchView != null) {
            searchView.onError(message);
            searchView.hideProgress();
        }
    }

    /**
     * After this call, getSearchedReasult does nothing, and pending replies no longer reach the
     * view.
     */
    public void onDestroyView() {
        searchView = null;
    }

    @Override
    public void getSearchedReasult() {
        if (searchView != null) {
            // The request is enqueued first. Its reply arrives later, so hideProgress still
            // follows showProgress.
            searchInteractor.askSearchedResult();
            searchView.showProgress();
        }
    }
}
