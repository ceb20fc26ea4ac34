/*
 * Identifies the device maker by comparing fixed lowercase names, ignoring case, with the build
 * manufacturer and brand. A few ROMs are identified instead by system properties read through
 * reflection. Each check is independent, so one device can pass several of them.
 */
package cc.quicklogin.common.oaid;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * Tells the phone's maker from Build.MANUFACTURER / Build.BRAND and a few system properties.
 */
class RomDetector {

    /**
     * True when either field matches, so a build with brand honor and manufacturer huawei passes
     * both isHonor and isHuawei.
     */
    private static boolean is(String name) {
        return name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND);
    }

    // android.os.SystemProperties through reflection; defValue when unset or unreadable
    static String getSystemProperty(String key, String defValue) {
        try {
            // The class is not in the public SDK, so it is looked up by name; a missing class or
            // method, or a failed invoke, falls through to defValue.
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method get = clz.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, defValue);
        } catch (Exception e) {
            return defValue;
        }
    }

    static boolean isHuawei() {
        return is("huawei");
    }

    static boolean isHonor() {
        return is("honor");
    }

    static boolean isXiaomi() {
        return is("xiaomi");
    }

    static boolean isRedmi() {
        return is("redmi");
    }

    static boolean isBlackShark() {
        return is("blackshark");
    }

    static boolean isVivo() {
        return is("vivo");
    }

    static boolean isOppo() {
        // realme builds count as Oppo here.
        return is("oppo") || is("realme");
    }

    static boolean isOnePlus() {
        return is("oneplus");
    }

    static boolean isSamsung() {
        return is("samsung");
    }

    static boolean isAsus() {
        return is("asus");
    }

    static boolean isLenovo() {
        // zuk builds count as Lenovo here.
        return is("lenovo") || is("zuk");
    }

    static boolean isMotorola() {
        return is("motorola");
    }

    static boolean isMeizu() {
        return is("meizu");
    }

    static boolean isNubia() {
        return is("nubia");
    }

    // Freeme OS sets its own build label
    static boolean isFreeme() {
        // Any non-empty label counts; an unset property reads as the empty default and fails.
        return getSystemProperty("ro.build.freeme.label", "").length() > 0;
    }

    static boolean isCoosea() {
        // Case is ignored, so prize matches as well.
        return getSystemProperty("ro.odm.manufacturer", "").equalsIgnoreCase("PRIZE");
    }

    // By maker, or by the ID service package being installed
    static boolean isCoolpad(Context context) {
        if (is("coolpad")) {
            return true;
        }
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, and the catch
            // turns that into false.
            return context.getPackageManager().getPackageInfo("com.coolpad.deviceidsupport", 0) != null;
        } catch (Exception e) {
            return false;
        }
    }
}
