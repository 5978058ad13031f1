/*
 * Shows the items of the jobs menu in a two-column grid that loads further pages on scroll.
 * onCreateView requests page 1 and then configures the grid. Each page has its own
 * RemittancePresenterImpl, whose model hands the response back to setVideoData, where the items
 * are added to dataArrayList. The first response creates the adapter, and each later one only
 * refreshes it. The progress and error callbacks do nothing, so errors are visible only through
 * the model's dialogs.
 */
package com.eltefen.nepalijisyo.fragment.remittance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltefen.nepalijisyo.R;
import com.eltefen.nepalijisyo.adapter.BlogAdapter;
import com.eltefen.nepalijisyo.fragment.home.VideoApiInterface;
import com.eltefen.nepalijisyo.pojo.CommonData;
import com.eltefen.nepalijisyo.pojo.Data;
import com.eltefen.nepalijisyo.utility.EndlessRecyclerViewScrollListener;
import com.eltefen.nepalijisyo.utility.SpacesItemDecoration;
import com.eltefen.nepalijisyo.utility.Utils;

import java.util.ArrayList;

public class JobsFragment extends Fragment implements VideoApiInterface.VideoView {


    @BindView(R.id.blog_recycler)
    RecyclerView blogRecycler;
    /**
     * Stays null until the first page arrives; later calls to setVideoData expect it to exist.
     */
    BlogAdapter blogAdapter;
    /**
     * Turns true on the first response and chooses between creating the adapter and refreshing it.
     */
    Boolean isFirstPageCalled = false;
    /**
     * Collects the items of all pages received, in the order their responses came back.
     */
    ArrayList<Data> dataArrayList = new ArrayList<>();
    /**
     * Refers to the presenter of the most recent page request.
     */
    RemittancePresenterImpl remittancePresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_blog, container, false);
        ButterKnife.bind(this, rootView);
        getActivity().setTitle("Jobs");
        // Page 1 is requested before the list is set up. The adapter is attached only when that
        // response reaches setVideoData; a view made again, as on a return from the back stack,
        // starts over from page 1.
        isFirstPageCalled = false;
        dataArrayList.clear();
        makeNetworkCall(1);
        // The first position spans both columns and every other position takes one. For example,
        // items 0 to 4 lay out as item 0 alone, then 1 and 2, then 3 and 4.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (position == 0 ? 2 : 1);
            }
        });

        // The spacing dimension is read in whole pixels and given to SpacesItemDecoration.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.nav_header_vertical_spacing);
        blogRecycler.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        blogRecycler.setLayoutManager(gridLayoutManager);
        blogRecycler.setNestedScrollingEnabled(false);
        blogRecycler.addOnScrollListener(new EndlessRecyclerViewScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // The listener's page number plus one is requested; for example, a reported 2
                // fetches page 3.
                makeNetworkCall(page + 1);
            }
        });
        return rootView;
    }

    /**
     * Every call builds a new presenter and model for that single page, and nothing is shared
     * between pages. The latest presenter is kept, so that onDestroyView can detach it.
     */
    private void makeNetworkCall(Integer pageNo) {
        remittancePresenter = new RemittancePresenterImpl(this, getActivity(), pageNo, Utils.MENU_JOBS);
        remittancePresenter.getVideoData(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cannot be null here, since onCreateView always issues makeNetworkCall(1) before any view
        // is destroyed.
        remittancePresenter.onDestroyView();
    }

    /**
     * Empty, although the presenter still calls it for every request.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Empty; the model reports problems with dialogs and does not call this method.
     */
    @Override
    public void onError(String exceptionMessage) {

    }

    @Override
    public void setVideoData(CommonData commonData) {
        // For example, 8 items in page 1 create the adapter over 8 entries. Another 8 from the
        // next page make 16, and notifyDataSetChanged rebinds the whole list.
        if (!isFirstPageCalled) {
            dataArrayList.addAll(commonData.getData());
            isFirstPageCalled = true;
            blogAdapter = new BlogAdapter(getActivity(), dataArrayList, "blogFragment");
            blogRecycler.setAdapter(blogAdapter);
        } else {
            dataArrayList.addAll(commonData.getData());
            blogAdapter.notifyDataSetChanged();
        }
    }
}
