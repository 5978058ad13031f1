/*
 * Holds menu ids shared with MainActivity, plus small helpers for formatting dates and for reading
 * the screen size in pixels.
 */
package com.eltefen.nepalijisyo.utility;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {
    /**
     * Menu item ids of MainActivity, which are also the numbers that its openFragment takes.
     */
    public static final int MENU_REMITTANCE = 10;
    public static final int MENU_JOBS = 11;
    public static final int MENU_CONVERSATION = 12;

    public static String convertDateToString(Date date, String pattern) {
        // Builds a new formatter on each call, since SimpleDateFormat is not safe to share across
        // threads. The English locale keeps month and day names in English whatever the device
        // language.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
