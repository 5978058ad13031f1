/*
 * Connects the video fragment to a CommonModel. getVideoData asks the model for data and shows
 * progress, and the model replies through takeVideoData or onError, which pass the result to the
 * view. Each presenter is tied to one page, which the constructor hands to the model.
 */
package com.eltefen.nepalijisyo.fragment.home;

import android.content.Context;

import com.eltefen.nepalijisyo.pojo.CommonData;

public class VideoPresenterImpl implements VideoApiInterface.VideoPresenter, VideoApiInterface.VideoListener {

    private VideoApiInterface.VideoView videoView;
    private VideoApiInterface.VideoInteractor commonInteractor;
    private Context context;

    public VideoPresenterImpl(VideoApiInterface.VideoView videoView, Context context, Integer page) {
        this.videoView = videoView;
        this.context = context;
        this.commonInteractor = new CommonModel(this, context, page);
    }

    @Override
    public void takeVideoData(CommonData commonData) {
        if (videoView != null) {
            videoView.setVideoData(commonData);
            videoView.hideProgress();
        }
    }

    @Override
    public void onError(String message) {
        if (videoView != null) {
            videoView.onError(message);
        }
    }

    @Override
    public void getVideoData(Boolean isRefresh) {
        if (videoView != null) {
            commonInteractor.askCommonData(isRefresh);
            videoView.showProgress();
        }
    }

    /**
     * After this, the guards in the other three methods drop every call, so a response that
     * arrives late never reaches a destroyed view.
     */
    public void onDestroyView() {
        this.videoView = null;
    }
}
