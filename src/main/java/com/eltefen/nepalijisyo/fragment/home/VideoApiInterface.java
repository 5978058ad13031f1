/*
 * Declares the four roles of a model-view-presenter flow. The view receives data and progress
 * calls, the presenter starts loads, the interactor fetches, and the listener receives the
 * interactor's results.
 */
package com.eltefen.nepalijisyo.fragment.home;

import com.eltefen.nepalijisyo.pojo.CommonData;

public interface VideoApiInterface {
    interface VideoView {

        void showProgress();

        void onError(String msg);

        void hideProgress();

        void setVideoData(CommonData commonData);
    }

    interface VideoPresenter {

        void getVideoData(Boolean isVideo);
    }

    interface VideoInteractor {
        void askCommonData(Boolean isVideo);
    }

    interface VideoListener {
        void takeVideoData(CommonData commonData);
        void onError(String msg);
    }
}
