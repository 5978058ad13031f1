/*
 * Groups the view, presenter, interactor and listener contracts of the questions screen;
 * QuestionsActivity implements QuestionsView, and QuestionsListener mirrors its data and error
 * callbacks.
 */
package com.eltefen.nepalijisyo.activity.TestSubCategory;

import com.eltefen.nepalijisyo.pojo.test.QuestionsResponse;

public class QuestionsApiInterface {

    interface QuestionsView {
        void showProgress();

        void hideProgress();

        void setQuestionsData(QuestionsResponse questionsData);

        void onError(String message);
    }

    interface QuestionsPresenter {
        void getQuestionsData();
    }

    interface QuestionsInteractor {
        void askCommonData();
    }

    interface QuestionsListener {
        void takeQuestionsData(QuestionsResponse questionsData);

        void onError(String message);
    }
}
