package com.eltefen.nepalijisyo.pojo.phrase;

import java.util.List;

/**
 * A page of phrases of one category.
 */
public class Phrase {
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
