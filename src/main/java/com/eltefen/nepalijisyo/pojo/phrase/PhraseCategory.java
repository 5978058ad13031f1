/*
 * A phrase category from the category list. Gson fills it, and its id is the path value for that
 * category's phrases.
 */
package com.eltefen.nepalijisyo.pojo.phrase;

public class PhraseCategory {
    private String id;
    private String categoryName;
    private String image;

    public String getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getImage() {
        return image;
    }
}
