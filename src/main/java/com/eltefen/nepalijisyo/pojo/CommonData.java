package com.eltefen.nepalijisyo.pojo;

import java.util.List;

/**
 * A page of posts or videos; an error body carries only the message.
 */
public class CommonData {
    private List<Data> data;
    private String message;

    public List<Data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
