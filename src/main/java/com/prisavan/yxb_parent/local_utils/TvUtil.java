package com.prisavan.yxb_parent.local_utils;

public class TvUtil {

    /**
     * Returns "" for a null text so it can be shown as is.
     */
    public static String toIsEmpty(String text) {
        // An empty text passes through unchanged; only null is replaced.
        return text == null ? "" : text;
    }
}
