package com.eltefen.nepalijisyo.pojo.test;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One test question. paragraph is the id of its Paragraphs, if any; image and audio are URLs.
 */
public class Questions implements Serializable {
    private String position;
    private String question;
    private String paragraph;
    private String image;
    private String audio;
    private ArrayList<Answers> answers;

    public String getPosition() {
        return position;
    }

    public String getQuestion() {
        return question;
    }

    public String getParagraph() {
        return paragraph;
    }

    public String getImage() {
        return image;
    }

    public String getAudio() {
        return audio;
    }

    public ArrayList<Answers> getAnswers() {
        return answers;
    }
}
