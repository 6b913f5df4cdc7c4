/*
 * Reads and writes typed values in one private preferences file; each write uses apply, so it is
 * committed in memory at once and saved to disk in the background.
 */
package com.telnono.achina.teacheryang.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * The app's stored settings, all in one preferences file.
 */
public class SharedPreferencesUtils {

    private static final String FILE = "config";

    /**
     * Every call opens the file by name; the platform returns the same instance per name, so
     * repeating this is cheap.
     */
    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return get(context).getString(key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    /**
     * 0 until the first launch has stored a value.
     */
    public static int getHeight(Context context) {
        return get(context).getInt("height", 0);
    }

    public static void saveHeight(Context context, int height) {
        get(context).edit().putInt("height", height).apply();
    }

    /**
     * Doubles are stored as strings because SharedPreferences has no double type, e.g. 31.2304 is
     * stored as "31.2304"; both keys go in one apply, so they are written together.
     */
    public static void saveLoc(Context context, double lat, double lng) {
        get(context).edit().putString("lat", String.valueOf(lat)).putString("lng", String.valueOf(lng)).apply();
    }

    /**
     * Keys "lat" and "lng"; each is "" until a location was saved.
     */
    public static HashMap<String, String> getLoc(Context context) {
        // A new map is built on each call, so changing it does not touch the stored values.
        HashMap<String, String> loc = new HashMap<>();
        loc.put("lat", get(context).getString("lat", ""));
        loc.put("lng", get(context).getString("lng", ""));
        return loc;
    }
}
