package com.eltefen.nepalijisyo.pojo.test;

import java.util.List;

/**
 * A page of a test category's sub-categories; an error body carries only the message.
 */
public class TestSubCategory {
    private List<TestSubCategoryData> data;
    private String message;

    public List<TestSubCategoryData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
