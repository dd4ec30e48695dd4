/*
 * Formats Unix seconds as local "yyyy-MM-dd HH:mm" text; an input of 0 gives an empty string.
 */
package com.albelix.ui.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatter {

    public static String formatTime(long seconds){
        return seconds!=0?new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000)):"";
    }
}
