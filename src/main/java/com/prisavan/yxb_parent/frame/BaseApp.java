/*
 * Every static field is filled in onCreate, so each static helper works only after the Application
 * has been created; before that, the context and handler are null.
 */
package com.prisavan.yxb_parent.frame;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's Application: keeps the context, the WeChat API and a main-thread handler.
 */
public class BaseApp extends Application {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    public static IWXAPI api;
    private static Context context;
    private static Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        handler = new Handler(Looper.getMainLooper());
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
    }

    public static Context getContext() {
        return context;
    }

    public static String getCurrenVersion() {
        try {
            // Reads versionName for this app's own package, and returns an empty string when the
            // package can't be found.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void runOnUIThread(Runnable runnable) {
        // This posts to the main looper even when called on the main thread, so the runnable runs
        // later, after the current message finishes.
        handler.post(runnable);
    }
}
