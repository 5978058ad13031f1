/*
 * The body of a test: its reading passages and its questions. A question's paragraph field holds
 * the id of the passage it shares.
 */
package com.eltefen.nepalijisyo.pojo.test;

import java.util.List;

public class QuestionsData {
    private List<Paragraphs> paragraphs;
    private List<Questions> questions;

    public List<Paragraphs> getParagraphs() {
        return paragraphs;
    }

    public List<Questions> getQuestions() {
        return questions;
    }
}
