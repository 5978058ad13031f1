/*
 * One dictionary entry from the search reply. Gson fills each field from the JSON key of the same
 * name, so renaming a field stops it from being filled.
 */
package com.eltefen.nepalijisyo.pojo.dictionary;

/**
 * One dictionary entry in its four forms.
 */
public class Datum {
    private String nepaliWord;
    private String japaneseKhanj;
    private String japaneseHiragana;
    private String nepaliUnicode;

    public String getNepaliWord() {
        return nepaliWord;
    }

    public String getJapaneseKhanj() {
        return japaneseKhanj;
    }

    public String getJapaneseHiragana() {
        return japaneseHiragana;
    }

    public String getNepaliUnicode() {
        return nepaliUnicode;
    }
}
