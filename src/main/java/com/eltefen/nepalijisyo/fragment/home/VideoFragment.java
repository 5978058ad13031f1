package com.eltefen.nepalijisyo.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltefen.nepalijisyo.R;
import com.eltefen.nepalijisyo.adapter.VideoAdapter;
import com.eltefen.nepalijisyo.pojo.CommonData;
import com.eltefen.nepalijisyo.pojo.Data;
import com.eltefen.nepalijisyo.utility.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;

/**
 * Pages of videos accumulate in dataArrayList. The first response creates the adapter, and every
 * later response only appends to the list and notifies that adapter.
 */
public class VideoFragment extends Fragment implements VideoApiInterface.VideoView {
    VideoAdapter videoAdapter;
    Boolean isFirstPageCalled = false;
    ArrayList<Data> dataArrayList = new ArrayList<>();
    VideoPresenterImpl videoPresenter;
    @BindView(R.id.video_recycler)
    RecyclerView videoRecycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        // Binding must come before makeNetworkCall and the recycler setup, since both end up using
        // videoRecycler.
        ButterKnife.bind(this, view);
        //Make first call to fetch video data; a view made again, as on a return from the back
        //stack, starts over from page 1
        isFirstPageCalled = false;
        dataArrayList.clear();
        makeNetworkCall(1);
        getActivity().setTitle("Videos");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        videoRecycler.setLayoutManager(linearLayoutManager);
        videoRecycler.setNestedScrollingEnabled(false);
        videoRecycler.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // Triggered only when new data needs to be appended to the list
                //Call the next page
                makeNetworkCall(page + 1);
            }
        });
        return view;
    }

    private void makeNetworkCall(Integer page) {
        // Each page request builds a new presenter. The page number reaches the model only through
        // this constructor. The latest presenter is kept, so that onDestroyView can detach it.
        videoPresenter = new VideoPresenterImpl(this, getActivity(), page);
        videoPresenter.getVideoData(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        videoPresenter.onDestroyView();
    }

    @Override
    public void setVideoData(CommonData videoData) {
        // isFirstPageCalled decides whether an adapter exists yet. Later pages must go through the
        // else branch, so the same adapter is kept and the list it was given keeps growing.
        if (isFirstPageCalled == false) {
            dataArrayList.addAll(videoData.getData());
            isFirstPageCalled = true;
            videoAdapter = new VideoAdapter(getActivity(), dataArrayList, R.layout.single_video1);
            videoRecycler.setAdapter(videoAdapter);
        } else {
            dataArrayList.addAll(videoData.getData());
            videoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onError(String string) {

    }
}
