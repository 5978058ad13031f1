/*
 * Links a questions view to a QuestionsModel. getQuestionsData queues the request and shows
 * progress, and the model later calls takeQuestionsData or onError, which pass the result on and
 * hide progress. Each step checks the view, so callbacks arriving after onDestroyView are dropped.
 */
package com.eltefen.nepalijisyo.activity.TestSubCategory;

import android.content.Context;

import com.eltefen.nepalijisyo.pojo.test.QuestionsResponse;

public class QuestionsPresenterImpl implements QuestionsApiInterface.QuestionsPresenter, QuestionsApiInterface.QuestionsListener {
    private QuestionsApiInterface.QuestionsView questionsView;
    private QuestionsApiInterface.QuestionsInteractor testCategoryInteractor;
    private Context context;


    public QuestionsPresenterImpl(QuestionsApiInterface.QuestionsView questionsView, Context context,int id) {
        this.questionsView = questionsView;
        this.context = context;
        // The presenter is the model's listener, which routes the model's callbacks back into this
        // class.
        this.testCategoryInteractor = new QuestionsModel(this, context,id);
    }

    @Override
    public void getQuestionsData() {
        if (questionsView != null) {
            testCategoryInteractor.askCommonData();
            questionsView.showProgress();
        }
    }

    @Override
    public void takeQuestionsData(QuestionsResponse questions) {
        if (questionsView != null) {
            questionsView.setQuestionsData(questions);
            questionsView.hideProgress();
        }
    }

    @Override
    public void onError(String error) {
        if (questionsView != null) {
            questionsView.onError(error);
            questionsView.hideProgress();
        }
    }

    public void onDestroyView() {
        questionsView = null;
    }
}
