package com.eltefen.nepalijisyo.pojo.test;

/**
 * A test's paragraphs and questions; an error body carries only the message.
 */
public class QuestionsResponse {
    private QuestionsData data;
    private String message;

    public QuestionsData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
