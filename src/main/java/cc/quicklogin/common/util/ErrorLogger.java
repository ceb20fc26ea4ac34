/*
 * Logs any throwable as a warning under one fixed tag, with its stack trace.
 */
package cc.quicklogin.common.util;

import android.util.Log;

public class ErrorLogger {
    public static void logError(Throwable e) {
        Log.w("QuickLogin", e.toString(), e);
    }
}
