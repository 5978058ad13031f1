package com.eltefen.nepalijisyo.pojo.blog;

/**
 * A blog or video category, shown as one tab.
 */
public class BlogCategory {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
