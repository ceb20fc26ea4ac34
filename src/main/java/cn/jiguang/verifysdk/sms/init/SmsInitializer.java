/*
 * Eagerly created singleton: init reads the app key from manifest meta-data and logs it, and
 * getAppKey returns whatever the last init stored.
 */
package cn.jiguang.verifysdk.sms.init;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import cn.jiguang.verifysdk.util.Logger;

/**
 * Holds the app's SDK key, read once from the manifest meta-data JPUSH_APPKEY.
 */
public class SmsInitializer {
    private static final SmsInitializer instance = new SmsInitializer();
    private String appKey;

    public static SmsInitializer getInstance() {
        return instance;
    }

    public void init(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString returns null when the meta-data value is not a string, as with a
            // key made only of digits.
            appKey = info.metaData == null ? null : info.metaData.getString("JPUSH_APPKEY");
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup keeps any key stored by an earlier init.
            Logger.w("SMSSDK", "read appkey: " + e);
        }
        Logger.i("SMSSDK", "init appkey: " + appKey);
    }

    // null when the manifest has no JPUSH_APPKEY
    public String getAppKey() {
        return appKey;
    }
}
