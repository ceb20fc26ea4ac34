package cn.jiguang.verifysdk.test;

import cn.jiguang.verifysdk.util.Logger;

/**
 * Writes SDK status events (e.g. 1008 SMS init done, 1007 already initialised) to the log.
 */
public class SdkStatusReporter {
    /**
     * Logged at info level, so it is written regardless of the debug switch.
     */
    public static void report(int code, String msg) {
        Logger.i("SdkStatus", code + " " + msg);
    }
}
