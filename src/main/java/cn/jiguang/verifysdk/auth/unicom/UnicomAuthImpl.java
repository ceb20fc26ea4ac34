/*
 * Phone-number verification for another operator through the same LoginHelper SDK. Both SDK calls
 * initialize it on first use with the app id stored by initLogin or setAppId, then wait up to
 * 10000 ms for a LoginInfo delivered to a listener. preGetPhoneInfo runs the SDK's preLogin,
 * stores the code and number on result 0, and reports 7000 or 7001. login runs getAccessCode
 * itself and reports 6000 or 6001 together with the raw SDK result code. The app id must be set
 * before the first SDK call, since initialization happens only once.
 */
package cn.jiguang.verifysdk.auth.unicom;

import android.content.Context;
import android.os.Bundle;

import cc.quicklogin.sdk.LoginHelper;
import cc.quicklogin.sdk.open.LoginInfo;
import cc.quicklogin.sdk.open.LoginResultListener;

import cn.jiguang.verifysdk.auth.core.AuthBase;
import cn.jiguang.verifysdk.auth.core.AuthCallback;
import cn.jiguang.verifysdk.util.Logger;

public class UnicomAuthImpl extends AuthBase {
    private Context context;
    private String appId;
    private static volatile AuthBase instance;
    /**
     * Set after the first initialization and never cleared, so later appId changes do not re-run
     * LoginHelper.init.
     */
    private boolean initialized = false;
    /**
     * Overwritten only by a successful preGetPhoneInfo; a failed one leaves the previous values.
     */
    private String accessCode;
    private String phoneNumber;
    private static final String providerName = UNICOM_NAME;


    private UnicomAuthImpl(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking on the volatile field creates one instance; only the first caller's
     * context is kept.
     */
    public static AuthBase getInstance(Context context) {
        if (instance == null) {
            synchronized (UnicomAuthImpl.class) {
                if (instance == null) {
                    instance = new UnicomAuthImpl(context);
                }
            }
        }
        return instance;
    }

    private void initSdk() {
        Logger.d("Cu3AuthImpl", "init  cu sdk  == init: " + initialized);
        if (!initialized) {
            LoginHelper.init(context, appId);
            if (Logger.debugEnabled) {
                LoginHelper.getInstance().setDebug();
            }
            Logger.i("Cu3AuthImpl", "init  cu sdk  == appId: " + appId);
            initialized = true;
        }
    }

    /**
     * Only logs; no token request is made here.
     */
    @Override
    public void startGetToken(AuthCallback authCallback) {
        Logger.d("Cu3AuthImpl", "start cu getToken");
    }


    @Override
    public void initLogin(String appKey, String appSecret, int timeout, Bundle options) {
        appId = appKey;
        Logger.i("Cu3AuthImpl", "initLogin :" + appKey);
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
        Logger.d("Cu3AuthImpl", "preGetPhoneInfo :" + appId);

        initSdk();
        LoginHelper.getInstance().preLogin(new LoginResultListener() {
            @Override
            public void onComplete(LoginInfo loginInfo) {
                // If getResultCode throws, result stays -1 and the 7001 branch runs with empty
                // strings for the other fields.
                int result = -1;
                String code = "";
                String phoneNum = "";
                String desc = "";
                String operator = "";
                String tId="";
                try {
                    result = loginInfo.getResultCode();
                    desc = loginInfo.getMsg();
                    Logger.d("Cu3AuthImpl", "cu getToken resultCode=" + result + " getMsg=" + desc);
                    operator = loginInfo.getOperatorType();
                    tId = loginInfo.getTraceId();
                    code = loginInfo.getAccessCode();
                    phoneNum = loginInfo.getMobile();
                } catch (Throwable e) {
                    Logger.w("Cu3AuthImpl","preGetPhoneInfo Throwable "+e.getMessage());
                }
                // Result 0 is the only success code; any other value, including the -1 default,
                // reports 7001 with whatever fields were read.
                if (result == 0) {
                    String msgCT4 = "cu3 getToken code=" + code + " phoneNum=" + phoneNum;
                    Logger.d("Cu3AuthImpl", msgCT4);
                    accessCode = code;
                    phoneNumber = phoneNum;
                    authCallback.onAuthResult(providerName,msgCT4 ,7000, operator, 0, desc, code, phoneNum,tId,null);
                } else {
                    Logger.d("Cu3AuthImpl", "onGetAccessCodeFail");
                    authCallback.onAuthResult(providerName,"" ,7001, operator, 0, desc, code, phoneNum,tId, null);
                }
            }
        }, 10000);
    }

    @Override
    public void setAppId(String appKey, String appSecret, int timeout, Bundle options) {
        appId = appKey;
    }

    @Override
    public void login(final AuthCallback authCallback) {
        Logger.d("Cu3AuthImpl", "login :" + appId);
        // login does not depend on a prior preGetPhoneInfo, because it initializes the SDK itself.
        initSdk();
        LoginHelper.getInstance().getAccessCode(new LoginResultListener() {
            @Override
            public void onComplete(LoginInfo loginInfo) {
                int result = -1;
                // 6001 is the default failure code and becomes 6000 only when the SDK reports
                // result 0, so a throw from getResultCode keeps 6001 with result -1.
                int error = 6001;
                String desc = null;
                String code = null;
                String phoneNum = null;
                String tId = null;


                try {
                    result = loginInfo.getResultCode();
                    if (result == 0) {
                        error = 6000;
                    }
                    desc = loginInfo.getMsg();
                    code = loginInfo.getAccessCode();
                    phoneNum = loginInfo.getMobile();
                    tId = loginInfo.getTraceId();
                    Logger.d("Cu3AuthImpl", loginInfo.toString());
                } catch (Throwable e) {
                    Logger.w("Cu3AuthImpl","login Throwable "+e.getMessage());
                }
                // Unlike preGetPhoneInfo, the raw SDK result goes in the fifth argument and the
                // operator is null; desc, code, number and trace id stay null if the SDK result
                // could not be read.
                authCallback.onAuthResult(providerName, null, error,null, result, desc, code, phoneNum, tId ,null);
            }
        }, 10000);

    }


}
