/*
 * Links a VideoView to a BlogModel for one page of one id, acting both as the presenter the view
 * calls and as the listener the model answers. getVideoData starts the request and shows progress,
 * and takeVideoData hands the data to the view and then hides progress. onDestroyView drops the
 * view, so later callbacks are ignored.
 */
package com.eltefen.nepalijisyo.fragment.home;

import android.content.Context;

import com.eltefen.nepalijisyo.pojo.CommonData;

public class BlogPresenterImpl implements VideoApiInterface.VideoPresenter, VideoApiInterface.VideoListener {

    private VideoApiInterface.VideoView commonView;
    private VideoApiInterface.VideoInteractor commonInteractor;
    private Context context;

    BlogPresenterImpl(VideoApiInterface.VideoView commonView, Context context, Integer pageNo,String id) {
        this.commonView = commonView;
        this.context=context;
        // The arguments are reordered here because BlogModel expects the id before pageNo.
        commonInteractor = new BlogModel( this,context,id,pageNo);

    }

    @Override
    public void takeVideoData(CommonData commonData) {
        if (commonView != null) {
            commonView.setVideoData(commonData);
            commonView.hideProgress();
        }
    }

    @Override
    public void onError(String msg) {
        if (commonView != null){
            commonView.onError(msg);
        }
    }

    @Override
    public void getVideoData(Boolean isVideo) {
        // No request starts once the view has been cleared.
        if (commonView != null) {

            commonInteractor.askCommonData(isVideo);
            commonView.showProgress();
        }
    }

    public void onDestroyView() {
        commonView = null;
    }
}
