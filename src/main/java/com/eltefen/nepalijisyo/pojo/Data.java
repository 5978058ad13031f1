package com.eltefen.nepalijisyo.pojo;

import java.io.Serializable;

/**
 * A post, video or feed item from the server. It travels in intents as a Serializable.
 */
public class Data implements Serializable {
    private String title;
    private String createdAt;
    private String image;
    private String post;
    private String link;
    private String date;

    public String getTitle() {
        return title;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getImage() {
        return image;
    }

    public String getPost() {
        return post;
    }

    public String getLink() {
        return link;
    }

    public String getDate() {
        return date;
    }
}
