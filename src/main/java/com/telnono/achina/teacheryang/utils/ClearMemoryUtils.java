/*
 * Measures and empties the app's internal and external cache folders by walking them recursively,
 * and reads the device's storage size through StatFs; getTotalCacheSize turns the summed bytes
 * into text by dividing by 1024 step by step.
 */
package com.telnono.achina.teacheryang.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache (internal and external cache folders, Glide's disk cache among them).
 */
public class ClearMemoryUtils {

    /**
     * Size in bytes of the device's internal storage.
     */
    public static double getTotalMemory(Context context) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Total blocks times block size of the data partition gives bytes, e.g. 1,000,000 blocks
        // of 4096 bytes is about 4.1 GB.
        return (double) stat.getBlockCountLong() * stat.getBlockSizeLong();
    }

    /**
     * Size in bytes of the cache folders.
     */
    public static double getCacheSize(Context context) {
        // getExternalCacheDir returns null when external storage is not available, and sizeOf
        // counts null as 0.
        return sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
    }

    /**
     * The cache size as text, e.g. "0.00KB", "1.25MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // Example: 1,310,720 bytes is 1280 KB, not under 1024, so it becomes 1.25 MB and prints
        // "1.25MB".
        double kb = getCacheSize(context) / 1024;
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        for (File child : file.listFiles()) {
            size += sizeOf(child);
        }
        return size;
    }

    /**
     * Empties dir but keeps it: each child is emptied first, because a directory must be empty
     * before delete succeeds, then removed; a failed delete is ignored.
     */
    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        for (File child : dir.listFiles()) {
            deleteContents(child);
            child.delete();
        }
    }
}
