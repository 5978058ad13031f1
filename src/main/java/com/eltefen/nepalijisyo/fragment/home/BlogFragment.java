/*
 * Shows a paged, two-column grid of blog or video items for one id, loading more pages as the user
 * scrolls. The "id" and "isVideo" arguments choose the content. Each page is fetched by a new
 * BlogPresenterImpl, which reports back through setVideoData. The first response creates the
 * adapter over the fragment's dataArrayList, and later responses append to that same list and
 * refresh the adapter.
 */
package com.eltefen.nepalijisyo.fragment.home;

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
import com.eltefen.nepalijisyo.pojo.CommonData;
import com.eltefen.nepalijisyo.pojo.Data;
import com.eltefen.nepalijisyo.utility.EndlessRecyclerViewScrollListener;
import com.eltefen.nepalijisyo.utility.SpacesItemDecoration;

import java.util.ArrayList;

public class BlogFragment extends Fragment implements VideoApiInterface.VideoView {

    @BindView(R.id.blog_recycler)
    RecyclerView blogRecycler;
    BlogAdapter blogAdapter;
    Boolean isFirstPageCalled=false;

    ArrayList<Data> dataArrayList=new ArrayList<>();
    Boolean isVideo;
    BlogPresenterImpl blogPresenter;
    public BlogFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_blog, container, false);
        ButterKnife.bind(this, view);
        // The fragment must be given arguments containing "id"; without arguments this call
        // throws. A missing "isVideo" defaults to false.
        String id=getArguments().getString("id");
        isVideo=getArguments().getBoolean("isVideo",false);
        // The first page is requested before the layout manager is set. The adapter is attached
        // only when that page arrives; a view made again, as on a return from the back stack,
        // starts over from page 1.
        isFirstPageCalled=false;
        dataArrayList.clear();
        makeNetworkCall(1,id);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The first item spans both columns and every other item takes one, so item 0 is
                // full width and items 1 and 2 sit side by side beneath it.
                return position == 0 ? 2 :1 ;
            }
        });

        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.nav_header_vertical_spacing);
        blogRecycler.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        blogRecycler.setLayoutManager(gridLayoutManager);

        blogRecycler.setNestedScrollingEnabled(false);
        blogRecycler.addOnScrollListener(new EndlessRecyclerViewScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // Each further page goes through makeNetworkCall, which replaces blogPresenter
                // with a new presenter for that page.
                makeNetworkCall(page + 1,id);
            }
        });

        return view;
    }

    private void makeNetworkCall(Integer pageNo,String id) {
        // The latest presenter is kept, so that onDestroyView can detach it.
        blogPresenter = new BlogPresenterImpl(this, getActivity(),pageNo,id);
        // isVideo decides whether BlogModel calls the blog endpoint or the video endpoint.
        blogPresenter.getVideoData(isVideo);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // blogPresenter is never null here, because onCreateView calls makeNetworkCall before it
        // returns.
        blogPresenter.onDestroyView();
    }

    /**
     * This fragment shows no progress or errors; these callbacks do nothing.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void setVideoData(CommonData commonData) {

        // The adapter is created only on the first response, so a later page cannot arrive before
        // the adapter exists unless the flag is already set.
        if(!isFirstPageCalled){
            dataArrayList.addAll(commonData.getData());
            isFirstPageCalled=true;
            blogAdapter=new BlogAdapter(getActivity(),dataArrayList,"blogFragment");
            blogRecycler.setAdapter(blogAdapter);
    }
    else
    {
        // The adapter holds this same list object, so appending to it and then calling
        // notifyDataSetChanged shows the new page.
        dataArrayList.addAll(commonData.getData());
        blogAdapter.notifyDataSetChanged();
    }
    }
}
