/*
 * Phone-number verification for one operator, built on the LoginHelper SDK. preGetPhoneInfo
 * initializes the SDK on first use with the app id stored by initLogin or setAppId. It then asks
 * for an access code with a 10000 ms timeout, and on result 0 caches the code, number, operator
 * type and trace id before reporting 7000 to the callback. login makes no SDK call: it hands that
 * cache back once, reporting 6000 when code and number are present and 6006 otherwise. So the app
 * id must be set before the first preGetPhoneInfo, and preGetPhoneInfo must succeed before each
 * login.
 */
package cn.jiguang.verifysdk.auth.telecom;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cc.quicklogin.sdk.LoginHelper;
import cc.quicklogin.sdk.open.LoginInfo;
import cc.quicklogin.sdk.open.LoginResultListener;

import cn.jiguang.verifysdk.auth.core.AuthBase;
import cn.jiguang.verifysdk.auth.core.AuthCallback;
import cn.jiguang.verifysdk.util.Logger;

public class TelecomAuthImpl extends AuthBase {
    private Context context;
    private String appId;
    private static volatile AuthBase instance;
    /**
     * Set once the SDK has been initialized and never reset, so a later change of appId does not
     * reach LoginHelper.init again.
     */
    private boolean initialized = false;
    /**
     * This and the next three fields hold the last successful pre-fetch result; login reads them
     * and sets them back to null.
     */
    private String accessCode;
    private String phoneNumber;
    private String operatorType;
    private String traceId;
    private static final String providerName = TELECOM_NAME;


    private TelecomAuthImpl(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking on the volatile field creates one instance; only the context from the
     * first call is kept, and later contexts are ignored.
     */
    public static AuthBase getInstance(Context context) {
        if (instance == null) {
            synchronized (TelecomAuthImpl.class) {
                if (instance == null) {
                    instance = new TelecomAuthImpl(context);
                }
            }
        }
        return instance;
    }

    private void initSdk() {
        Logger.d("Ct4AuthImpl", "init  ct sdk  == init: " + initialized);
        // Whatever appId holds on the first call is the id the SDK keeps, null included, because
        // the flag blocks any re-initialization.
        if (!initialized) {
            LoginHelper.init(context, appId);
            if (Logger.debugEnabled) {
                LoginHelper.getInstance().setDebug();
            }
            Logger.i("Ct4AuthImpl", "init  ct sdk  == appId: " + appId);
            initialized = true;
        }
    }

    /**
     * Only logs; no token request is made here.
     */
    @Override
    public void startGetToken(AuthCallback authCallback) {
        Logger.d("Ct4AuthImpl", "start ct getToken");
    }

    @Override
    public void initLogin(String appKey, String appSecret, int timeout, Bundle options) {
        appId = appKey;
        Logger.i("Ct4AuthImpl", "initLogin :" + appKey);
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public String getName() {
        return providerName;
    }

    @Override
    public void preGetPhoneInfo(final AuthCallback authCallback) {
        Logger.d("Ct4AuthImpl", "preGetPhoneInfo :" + appId);
        initSdk();
        LoginHelper.getInstance().getAccessCode(new LoginResultListener() {
            @Override
            public void onComplete(LoginInfo loginInfo) {
                // Defaults used when the SDK result cannot be read: result stays -1, which falls
                // into the 7001 branch.
                int result = -1;
                String code = "";
                String phoneNum = "";
                String desc = "";
                String operator = "";
                String tId = "";
                try {
                    result = loginInfo.getResultCode();
                    desc = loginInfo.getMsg();
                    Logger.d("Ct4AuthImpl", "ct getToken resultCode=" + result + " getMsg=" + desc);

                    operator = loginInfo.getOperatorType();
                    tId= loginInfo.getTraceId();
                    code = loginInfo.getAccessCode();
                    phoneNum = loginInfo.getMobile();
                } catch (Throwable e) {
                    Logger.w("Ct4AuthImpl", "preGetPhoneInfo Throwable " + e.getMessage());
                }
                if (result == 0) {
                    String msgCT4 = "ct4 getToken code=" + code + " phoneNum=" + phoneNum;
                    Logger.d("Ct4AuthImpl", msgCT4);
                    // Only a successful fetch replaces the cache; a failed one leaves an earlier
                    // cached result in place.
                    operatorType = operator;
                    accessCode = code;
                    phoneNumber = phoneNum;
                    traceId = tId;
                    authCallback.onAuthResult(providerName, msgCT4, 7000, operator, 0, desc, code, phoneNum, tId,null);

                } else {
                    Logger.d("Ct4AuthImpl", "onGetAccessCodeFail");
                    authCallback.onAuthResult(providerName, "", 7001, operator, 0, desc, code, phoneNum, tId,null);

                }
            }
        }, 10000);
    }

    @Override
    public void setAppId(String appKey, String appSecret, int timeout, Bundle options) {
        appId = appKey;
    }

    @Override
    public void login(AuthCallback authCallback) {
        int result;
        String desc;
        String appId = this.appId;
        // Take the cached pre-login result; it is only used once
        String code = this.accessCode;
        String phoneNum = this.phoneNumber;
        String operator = operatorType;
        String tId = traceId;
        // Because the cache is cleared here, a second login after one successful preGetPhoneInfo
        // finds code null and reports 6006.
        this.accessCode= null;
        this.phoneNumber = null;
        this.operatorType = null;
        this.traceId = null;

        Logger.d("Ct4AuthImpl", "login appId: " + appId);

        // Both the code and the number must be non-empty; an empty string is treated the same as
        // null.
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(phoneNum)) {
            Logger.e("Ct4AuthImpl", "ct login e . prelogin result invalid . ");
            result = 6006;
            desc = "ct4 login fail";
            // On failure the number and trace id are sent as empty strings, while the operator and
            // code go out as they were cached.
            phoneNum = tId = "";
        } else {
            result = 6000;
            desc = "ct4 login sussess";
        }

        authCallback.onAuthResult(providerName, "", result, operator, 0, desc, code, phoneNum, tId,null);

    }
}
