/*
 * Builds the home screen: tiles that open other sections through MainActivity, a search button, a
 * premium banner shown only to unsubscribed users, a horizontal video row and a vertical blog
 * list. Data loads in two steps. onCreateView asks a VideoPresenterImpl for page 1, and the first
 * setVideoData fills the video row and only then starts a BlogPresenterImpl request, whose
 * response fills the blog list. Both responses arrive through setVideoData and are told apart only
 * by isVideoLoaded, so the blog request must not start before the video response.
 */
package com.eltefen.nepalijisyo.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltefen.nepalijisyo.R;
import com.eltefen.nepalijisyo.activity.MainActivity;
import com.eltefen.nepalijisyo.activity.search.SearchActivity;
import com.eltefen.nepalijisyo.adapter.BlogAdapter;
import com.eltefen.nepalijisyo.adapter.VideoAdapter;
import com.eltefen.nepalijisyo.pojo.CommonData;
import com.eltefen.nepalijisyo.pojo.Data;
import com.eltefen.nepalijisyo.utility.EditTextCustom;
import com.eltefen.nepalijisyo.utility.PreferenceUtils;

import java.util.ArrayList;

public class HomeFragment extends Fragment implements View.OnClickListener, VideoApiInterface.VideoView {

    @BindView(R.id.news_cl)
    ConstraintLayout newsLayout;
    @BindView(R.id.grammar_cl)
    ConstraintLayout grammarLayout;
    @BindView(R.id.phrase_cl)
    ConstraintLayout phraseLayout;
    @BindView(R.id.khanji_cl)
    ConstraintLayout khanjiLayout;
    @BindView(R.id.video_recycler)
    RecyclerView videoRecycler;
    @BindView(R.id.blog_recycler)
    RecyclerView blogRecycler;

    @BindView(R.id.button)
    Button button;
    @BindView(R.id.search_edit_txt)
    EditTextCustom searchEditTxt;
    @BindView(R.id.crvBanner)
    CardView crvBanner;
    /**
     * While true, the next setVideoData is treated as video data. After the first response it is
     * false, so every later response is treated as blog data, until a new view sets it again.
     */
    Boolean isVideoLoaded=true;
    VideoPresenterImpl videoPresenter;
    BlogPresenterImpl blogPresenter;




    public HomeFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        // The flag is reset so that a view made again treats its first response as video data.
        isVideoLoaded=true;
        makeNetworkCall(1);
        getActivity().setTitle("Home");
        button.setOnClickListener(this);
        newsLayout.setOnClickListener(this);
        grammarLayout.setOnClickListener(this);
        phraseLayout.setOnClickListener(this);
        khanjiLayout.setOnClickListener(this);
        crvBanner.setOnClickListener(this);
        // Banner visibility is read from the subscription state when the view is made; calling
        // updateBannerView again refreshes it.
        updateBannerView();
        return view;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onClick(View v) {
        // Every case except the search button casts the activity, so the fragment must be hosted
        // by MainActivity or these clicks throw ClassCastException.
        switch (v.getId()) {
            case R.id.news_cl:
                ((MainActivity) getActivity()).openFragment(MainActivity.NEWS);
                break;
            case R.id.grammar_cl:
                ((MainActivity) getActivity()).openFragment(MainActivity.GRAMMAR);
                break;
            case R.id.phrase_cl:
                ((MainActivity) getActivity()).openFragment(MainActivity.PHRASE);
                break;
            case R.id.khanji_cl:
                ((MainActivity) getActivity()).openFragment(MainActivity.KANJI);
                break;
            case R.id.crvBanner:
                ((MainActivity) getActivity()).openFragment(MainActivity.PREMIUM);
                break;
            case R.id.button:
                // This is the last case, so no break is needed.
                startActivity(new Intent(getContext(), SearchActivity.class));
        }
    }

    private void makeNetworkCall(Integer pageNo) {
       videoPresenter = new VideoPresenterImpl(this, getActivity(),pageNo);
       // The request is made with isVideo set to false.
       videoPresenter.getVideoData(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // videoPresenter is always set by onCreateView, but blogPresenter exists only after the
        // first response, which is why only it is null-checked.
        videoPresenter.onDestroyView();
        if (blogPresenter != null) {
            blogPresenter.onDestroyView();
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void setVideoData(CommonData commonData) {

        if(isVideoLoaded){
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
            videoRecycler.setLayoutManager(linearLayoutManager);
            // The cast requires getData to return an ArrayList; any other List type throws
            // ClassCastException here.
            videoRecycler.setAdapter(new VideoAdapter(getActivity(),(ArrayList<Data>)commonData.getData(),R.layout.single_video));
            // The blog request asks for page 0 with the fixed id string "10". This presenter takes
            // the page number before the id.
            blogPresenter = new BlogPresenterImpl(this,getContext(),0,"10");
            blogPresenter.getVideoData(false);
            // The flag is cleared in the same call, before the asynchronous blog response can
            // arrive, so that response takes the else branch.
            isVideoLoaded=false;
        } else{
            // Each blog response replaces the layout manager and the adapter rather than
            // appending, so only the latest list is shown.
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
            blogRecycler.setLayoutManager(linearLayoutManager);
            blogRecycler.setNestedScrollingEnabled(false);
            blogRecycler.setAdapter(new BlogAdapter(getActivity(),(ArrayList<Data>)commonData.getData(),"homeFragment"));
        }
    }

    /**
     * Hides the premium banner for subscribed users and shows it to everyone else.
     */
    public void updateBannerView(){
        if (PreferenceUtils.isSubscribed(getContext())){
            crvBanner.setVisibility(View.GONE);

        }else {
            crvBanner.setVisibility(View.VISIBLE);
        }
    }
}
