/*
 * Stateless static helpers that take what they need as arguments, mostly a Context, for views,
 * display metrics, input checks and turning bitmaps or HTML into bytes and files.
 */
package com.telnono.achina.teacheryang.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.regex.Pattern;

public class ContextUtils {

    public static View inflate(Context context, int layoutId) {
        // A null parent means the view gets no layout params from a container until it is added to
        // one.
        return View.inflate(context, layoutId, null);
    }

    /**
     * Shows text with the characters from start to end (exclusive) in the given colour.
     */
    public static void reseTextColour(TextView view, String text, int color, int start, int end) {
        SpannableString span = new SpannableString(text);
        // start and end must lie within text or setSpan throws; EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge uncoloured.
        span.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(span);
    }

    public static int getSreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dip) {
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 gives 27.5,
        // which becomes 28 instead of truncating to 27.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Whether the app holds the given permission.
     */
    public static boolean checkWriteExternalPermission(Context context, String permission) {
        // Works for any permission name despite the method name; it checks the calling process or
        // the app itself.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isApkInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks only for basic info; a missing package throws NameNotFoundException,
            // which is read as not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isPhone(String phone) {
        // Eleven digits: a 1, then a digit 3 to 9, then nine more, e.g. 13812345678; spaces or a
        // country prefix make it fail.
        return Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    public static boolean isEmail(String email) {
        // Needs at least one dot-separated part after the @, so a bare host name without a dot
        // fails.
        return Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
    }

    public static byte[] bitmapToArraryBtye(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 is ignored and the bytes hold the full image.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * A request id unique per call, e.g. "img1500000000000".
     */
    public static String buildTransaction(String type) {
        return type + System.currentTimeMillis();
    }

    /**
     * Writes the bitmap as a JPEG to a new temporary file (the app's cache folder on a device).
     */
    public static File getFile(Bitmap bitmap) {
        try {
            // createTempFile places the file in java.io.tmpdir and adds a unique part between the
            // prefix and the suffix.
            File file = File.createTempFile("pic", ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            return file;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes an HTML body to a file for a WebView to load and returns the file's path.
     */
    public static String writeFile(String html) {
        // The name is the same on each call, so each call overwrites the HTML written by the one
        // before.
        File file = new File(System.getProperty("java.io.tmpdir"), "content.html");
        try {
            Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
            writer.write(html);
            writer.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return file.getAbsolutePath();
    }
}
