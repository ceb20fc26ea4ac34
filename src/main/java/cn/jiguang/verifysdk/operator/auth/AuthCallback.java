package cn.jiguang.verifysdk.operator.auth;

import android.os.Bundle;

/**
 * An operator's pre-login and login results both arrive here, told apart by code.
 */
public interface AuthCallback {
    /**
     * code is the SDK's own code (7000/7001 pre-login, 6000/6001 login); resultCode is the
     * operator's raw code where one is passed, else 0.
     */
    void onResult(String type, String content, int code, String operator, int resultCode,
                  String msg, String accessCode, String phone, String traceId, Bundle extras);
}
