/*
 * Abstract contract for an operator login channel: a support check, initialisation, and token,
 * pre-login and login requests answered through AuthCallback.
 */
package cn.jiguang.verifysdk.operator.auth;

import android.os.Bundle;

/**
 * One operator's login channel; getTypeName is the type reported in every AuthCallback.
 */
public abstract class OperatorAuth {
    /**
     * The only type constant declared in this class.
     */
    public static final String TYPE_CM = "CM";

    public abstract boolean isSupported();

    public abstract String getTypeName();

    public abstract void initLogin(String appId, String secret, int uid, Bundle extra);

    public abstract void getToken(AuthCallback callback);

    public abstract void preGetPhoneInfo(AuthCallback callback);

    public abstract void initVerify(String sKey, String ch, int resultCode, Bundle extra);

    public abstract void login(AuthCallback callback);
}
