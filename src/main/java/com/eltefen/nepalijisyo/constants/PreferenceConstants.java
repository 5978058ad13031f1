/*
 * Names a shared preferences file and its subscription flag key.
 */
package com.eltefen.nepalijisyo.constants;

public class PreferenceConstants {
    public final static String preferenceName = "NepaliJisho-Preference";
    public final static String isSubscribed = "isSubscribed";
}
