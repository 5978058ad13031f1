package com.eltefen.nepalijisyo.pojo.test;

/**
 * A reading passage, HTML, that a group of questions shares.
 */
public class Paragraphs {
    private Integer id;
    private String content;

    public Integer getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
