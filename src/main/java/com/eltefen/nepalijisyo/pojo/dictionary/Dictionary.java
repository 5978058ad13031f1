package com.eltefen.nepalijisyo.pojo.dictionary;

import java.util.List;

/**
 * A page of dictionary entries that match the searched term.
 */
public class Dictionary {
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
