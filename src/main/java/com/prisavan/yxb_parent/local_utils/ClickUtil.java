package com.prisavan.yxb_parent.local_utils;

import android.os.SystemClock;

/**
 * Drops a click that comes within MIN_DELAY_TIME of the last accepted one.
 */
public class ClickUtil {

    /**
     * In milliseconds: a click 300 ms after the last accepted one is fast, one at 500 ms is not.
     */
    private static final int MIN_DELAY_TIME = 500;
    /**
     * Shared by every caller, so a click on one button also blocks a quick click on another.
     */
    private static long lastClickTime;

    public static boolean isFastClick() {
        long time = SystemClock.elapsedRealtime();
        // A time before the last click means the clock was restarted; that click counts as new.
        if (lastClickTime > 0 && time >= lastClickTime && time - lastClickTime < MIN_DELAY_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
