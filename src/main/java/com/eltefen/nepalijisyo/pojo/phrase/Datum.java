package com.eltefen.nepalijisyo.pojo.phrase;

/**
 * One phrase in Nepali and in Japanese.
 */
public class Datum {
    private String nepaliPhrase;
    private String japanesePhrase;

    public String getNepaliPhrase() {
        return nepaliPhrase;
    }

    public String getJapanesePhrase() {
        return japanesePhrase;
    }
}
