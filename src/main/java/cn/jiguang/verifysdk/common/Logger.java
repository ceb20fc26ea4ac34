package cn.jiguang.verifysdk.common;

import android.util.Log;

public class Logger {
    // Debug and verbose lines are written only when this is on
    public static boolean DEBUG = false;

    public static void debug(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void verbose(String tag, String msg) {
        if (DEBUG) {
            Log.v(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        // Warnings are always written, whatever DEBUG says.
        Log.w(tag, msg);
    }

    // Callers pass exception messages, which may be null
    public static void error(String tag, String msg) {
        // valueOf logs a null msg as the text "null" instead of passing null on.
        Log.e(tag, String.valueOf(msg));
    }
}
