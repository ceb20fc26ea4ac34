package com.prisavan.yxb_parent.local_utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Screens of the redeem flow add themselves here; exitClient() closes them all once it is done.
 */
public class CloseActivityClass {

    public static List<Activity> activityList = new ArrayList<>();

    public static void exitClient() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        // Cleared after finishing so the closed screens are neither held nor finished again.
        activityList.clear();
    }
}
