package cn.jiguang.verifysdk.operator.auth.impl.telecom.util;

/**
 * Outcome of one pre-auth request, split into success and failure.
 */
public interface TelecomCallback {
    void onSuccess(int result, String accessCode, String message, String number);

    // code is the server's result code, an HTTP status, -1 for no response, or -10001 for no mobile data
    void onFailure(int code, String message);
}
