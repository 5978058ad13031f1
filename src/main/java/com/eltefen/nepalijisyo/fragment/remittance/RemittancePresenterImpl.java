/*
 * Links one fragment view to one RemittanceModel for a single page. The constructor makes the
 * model with this presenter as its listener, getVideoData starts the request, and results are
 * forwarded to the view until onDestroyView clears it.
 */
package com.eltefen.nepalijisyo.fragment.remittance;

import android.content.Context;

import com.eltefen.nepalijisyo.fragment.home.VideoApiInterface;
import com.eltefen.nepalijisyo.pojo.CommonData;

public class RemittancePresenterImpl implements VideoApiInterface.VideoPresenter, VideoApiInterface.VideoListener {

    private VideoApiInterface.VideoView commonView;
    private VideoApiInterface.VideoInteractor commonInteractor;
    private Context context;

    RemittancePresenterImpl(VideoApiInterface.VideoView commonView, Context context, Integer pageNo,Integer fromMenu) {
        this.commonView = commonView;
        this.context = context;
        commonInteractor = new RemittanceModel(this, context, pageNo, fromMenu);
    }

    @Override
    public void takeVideoData(CommonData commonData) {
        // Once onDestroyView has run, commonView is null and a late response is dropped.
        if (commonView != null) {
            commonView.setVideoData(commonData);
            commonView.hideProgress();
        }
    }

    @Override
    public void onError(String exceptionMessage) {
        if (commonView != null) {
            commonView.onError(exceptionMessage);
        }
    }

    @Override
    public void getVideoData(Boolean isSwipeRefresh) {
        // After onDestroyView, no request is sent.
        if (commonView != null) {
            commonInteractor.askCommonData(isSwipeRefresh);
            // Called after the request is enqueued; since enqueue returns before the response,
            // this normally runs before takeVideoData calls hideProgress.
            commonView.showProgress();
        }
    }

    public void onDestroyView() {
        commonView = null;
    }
}
