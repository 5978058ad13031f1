/*
 * A test category from getTestCategory; its id is the path value for getTestSubCategory.
 */
package com.eltefen.nepalijisyo.pojo.test;

/**
 * A test category.
 */
public class TestChildrenModel {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
