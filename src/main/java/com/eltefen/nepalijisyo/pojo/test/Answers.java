package com.eltefen.nepalijisyo.pojo.test;

import java.io.Serializable;

/**
 * One choice of a question. selected and clicked record the user's answer; showAnswer turns on
 * the right-and-wrong marks after the result.
 */
public class Answers implements Serializable {
    private String answer;
    private boolean correct;
    private boolean selected;
    private boolean clicked;
    private boolean showAnswer;

    public String getAnswer() {
        return answer;
    }

    public boolean getCorrect() {
        return correct;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public boolean isShowAnswer() {
        return showAnswer;
    }

    public void setShowAnswer(boolean showAnswer) {
        this.showAnswer = showAnswer;
    }
}
