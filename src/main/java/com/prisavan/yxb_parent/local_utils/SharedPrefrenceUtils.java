/*
 * Reads and writes string and boolean values in one private SharedPreferences file named "config".
 * Every method opens that same file through its context.
 */
package com.prisavan.yxb_parent.local_utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved values (login state, token, phone, guide...), in one SharedPreferences file.
 */
public class SharedPrefrenceUtils {

    private static final String NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // A missing key reads as an empty string.
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // later getString in the same process sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }
}
