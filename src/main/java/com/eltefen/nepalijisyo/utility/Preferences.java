/*
 * Reads and writes int flags in the app's private preference file, one key per study section and
 * level. setPreference stores a value with putInt and apply. getPreference reads the same file
 * back through getAll and returns the caller's default for a key that was never written.
 */
package com.eltefen.nepalijisyo.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltefen.nepalijisyo.constants.PreferenceConstants;

/**
 * Int settings kept in the app's preference file, such as the unlocked sections (1 is unlocked).
 */
public class Preferences {
    public static final String GRAMMAR_N1 = "grammarN1";
    public static final String GRAMMAR_N2 = "grammarN2";
    public static final String GRAMMAR_N3 = "grammarN3";
    public static final String VOCABULARY_N1 = "vocabularyN1";
    public static final String VOCABULARY_N2 = "vocabularyN2";
    public static final String VOCABULARY_N3 = "vocabularyN3";
    public static final String KANJI_N1 = "kanjiN1";
    public static final String KANJI_N2 = "kanjiN2";
    public static final String KANJI_N3 = "kanjiN3";

    /**
     * Returns the value as it was stored, so a key written by setPreference comes back as an
     * Integer. For example, an unset GRAMMAR_N3 with default 0 gives 0, and after
     * setPreference(context, GRAMMAR_N3, 1) it gives 1.
     */
    public static Object getPreference(Context context, String key, Object defaultValue) {
        Object value = preferences(context).getAll().get(key);
        return value == null ? defaultValue : value;
    }

    public static void setPreference(Context context, String key, int value) {
        // apply updates the in-memory values at once and writes the file later, so a getPreference
        // right after already sees the new value.
        preferences(context).edit().putInt(key, value).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PreferenceConstants.preferenceName, Context.MODE_PRIVATE);
    }
}
