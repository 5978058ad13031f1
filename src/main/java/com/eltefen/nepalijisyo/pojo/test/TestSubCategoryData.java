/*
 * One entry of a category's test list, with the int id and title the server sends.
 */
package com.eltefen.nepalijisyo.pojo.test;

public class TestSubCategoryData {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
