/*
 * Abstract contract for a carrier channel: two setup methods taking key, secret, timeout and
 * options, an availability check, and token, pre-login and login requests answered through
 * AuthCallback.
 */
package cn.jiguang.verifysdk.auth.core;

import android.os.Bundle;

/**
 * One carrier's login channel; getName is the provider name reported in every AuthCallback.
 */
public abstract class AuthBase {
    /**
     * Provider name constants that subclasses can share.
     */
    public static final String TELECOM_NAME = "CT";
    public static final String UNICOM_NAME = "CU";

    public abstract void startGetToken(AuthCallback authCallback);

    public abstract void initLogin(String appKey, String appSecret, int timeout, Bundle options);

    public abstract boolean isAvailable();

    public abstract String getName();

    public abstract void preGetPhoneInfo(AuthCallback authCallback);

    public abstract void setAppId(String appKey, String appSecret, int timeout, Bundle options);

    public abstract void login(AuthCallback authCallback);
}
