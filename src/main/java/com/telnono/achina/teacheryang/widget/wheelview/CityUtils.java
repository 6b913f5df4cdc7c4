/*
 * Reads a whole file from the app's assets into a string, copying it in 4 KB chunks and decoding
 * the bytes as UTF-8 at the end.
 */
package com.telnono.achina.teacheryang.widget.wheelview;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CityUtils {

    /**
     * The text of an assets file (UTF-8).
     */
    public static String readAssets(Context context, String fileName) {
        try {
            InputStream in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (IOException e) {
            // A missing or unreadable file surfaces as an unchecked exception, so callers need no
            // try block.
            throw new RuntimeException(e);
        }
    }
}
