/*
 * Checks whether MusicService is running by matching its class name against the system's list of
 * running services. It is reached through a lazily created single instance.
 */
package com.prisavan.yxb_parent.local_utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.prisavan.yxb_parent.activity.MusicService;

/**
 * Tells whether the MusicService is running, so callers only unbind it when it is.
 */
public class ServiceRunManager {

    private static ServiceRunManager instance;

    public static ServiceRunManager getInstance() {
        if (instance == null) {
            instance = new ServiceRunManager();
        }
        return instance;
    }

    public boolean isServiceRunning(Activity activity) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service, so the match does not depend on where
        // MusicService falls in the list.
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Only the class name is compared, so a service of that class in any process counts.
            if (MusicService.class.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
