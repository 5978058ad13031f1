package com.eltefen.nepalijisyo.utility;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.nepalijisyo.constants.AppConstants;

/**
 * Calls loadMoreItems when the last row of a full page comes into view, unless a page is loading
 * or the last page has come.
 */
public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
    private final LinearLayoutManager layoutManager;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        if (!isLoading() && !isLastPage() && totalItemCount >= AppConstants.pageLimit
                && layoutManager.findLastVisibleItemPosition() >= totalItemCount - 1) {
            loadMoreItems();
        }
    }

    public abstract Boolean isLastPage();

    public abstract Boolean isLoading();

    public abstract void loadMoreItems();
}
