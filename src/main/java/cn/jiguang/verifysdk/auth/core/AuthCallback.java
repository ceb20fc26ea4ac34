package cn.jiguang.verifysdk.auth.core;

import android.os.Bundle;

/**
 * Pre-login and login results both arrive here, told apart by code.
 */
public interface AuthCallback {
    /**
     * code is the SDK's own code (7000/7001 pre-login, 6000/6001/6006 login); resultCode is the
     * carrier's raw code where one is passed, else 0.
     */
    void onAuthResult(String name, String content, int code, String operator, int resultCode,
                      String desc, String accessCode, String phone, String traceId, Bundle extras);
}
