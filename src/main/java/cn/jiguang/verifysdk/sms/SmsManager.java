/*
 * Singleton entry point for sending SMS verification codes. init must run first: it keeps the
 * application context, initializes SmsInitializer and marks the manager ready. sendSmsCode then
 * validates its input and starts an SmsRequestTask, adapting the task's listener to a
 * RequestCallback. The timeout value is static and shared by all callers.
 */
package cn.jiguang.verifysdk.sms;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.sms.listener.SmsCodeListener;
import cn.jiguang.verifysdk.sms.request.task.SmsRequestTask;
import cn.jiguang.verifysdk.sms.init.SmsInitializer;
import cn.jiguang.verifysdk.util.Logger;
import cn.jiguang.verifysdk.test.SdkStatusReporter;

public class SmsManager {
    private static SmsManager instance;
    private Context context;
    private boolean initialized;
    /**
     * Shared default of 30000 ms; setTimeoutMillis replaces it for every caller after clamping.
     */
    public static long timeoutMillis = 30000L;

    private SmsManager() {
    }

    /**
     * Creates the instance on the first call, without locking.
     */
    public static SmsManager getInstance() {
        if (instance == null) {
            instance = new SmsManager();
        }
        return instance;
    }

    /**
     * Nothing is started when validation fails; checkParams has already reported the error.
     */
    private void dispatchSmsRequest(final Context context, final String phone, final String signId, final String tempId, final int token, final int timeout, final SmsCodeListener smsCodeListener) {
        if (!checkParams(phone, signId, tempId, smsCodeListener)) {
            return;
        }
        new SmsRequestTask(context, phone, signId, tempId, token, timeout, smsCodeListener).start();
    }

    /**
     * Checks run in order: not initialized or no stored context gives 3001, an empty phone gives
     * 3002, and a null listener returns false without any report.
     */
    private boolean checkParams(String phone, String signId, String tempId, SmsCodeListener smsCodeListener) {
        if (!initialized || context == null) {
            Logger.w("SMSSDK", "please init sdk");
            smsCodeListener.onError(3001, "没有初始化");
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            Logger.w("SMSSDK", "phone is null");
            smsCodeListener.onError(3002, "phone is null");
            return false;
        }
        if (smsCodeListener == null) {
            Logger.w("SMSSDK", "smscodelistener is null");
            return false;
        }
        return true;
    }

    public void setTimeoutMillis(long millis) {
        timeoutMillis = clampTimeout(millis);
    }

    // Values outside (0, 300000) fall back to the 30 s default
    protected long clampTimeout(long minMillis) {
        if (minMillis <= 0 || minMillis >= 300000) {
            minMillis = 30000;
        }
        return minMillis;
    }

    public void init(Context context) {
        // A null context returns before initialized is set, so a later call with a valid context
        // still initializes; a repeat call after success only reports 1007.
        if (!initialized) {
            if (context == null) {
                Logger.w("SMSSDK", "context  == null ");
                return;
            }
            // The application context is stored, while SmsInitializer receives the context exactly
            // as passed.
            this.context = context.getApplicationContext();
            SmsInitializer sdkInitialize = SmsInitializer.getInstance();
            sdkInitialize.init(context);
            SdkStatusReporter.report(1008, "SMS初始化成功");
            initialized = true;
        } else {
            SdkStatusReporter.report(1007, "SMS已经初始化");
        }
    }

    public void sendSmsCode(Context context, String phone, String signId, String tempId, final RequestCallback<String> callback) {
        // Token and timeout are sent as 0; success maps to code 3000, errors pass their own code
        // and message through, and a null callback drops both.
        dispatchSmsRequest(context, phone, signId, tempId, 0, 0, new SmsCodeListener() {
            @Override
            public void onSuccess(String s) {
                if (callback != null) {
                    callback.onResult(3000, s);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onResult(i, s);
                }
            }
        });
    }
}
