package com.telnono.achina.teacheryang.utils;

import java.util.Locale;

public class StringUtils {

    /**
     * A distance in metres as text: under 1000 in metres ("350m"), else in kilometres ("2.4km").
     */
    public static String stringFormatter(float distance) {
        if (distance < 1000) {
            return Math.round(distance) + "m";
        }
        return String.format(Locale.US, "%.1fkm", distance / 1000);
    }
}
