package cc.quicklogin.sdk.open;

/**
 * Stand-in for the carriers' sign-in SDK result listener.
 */
public interface LoginResultListener {
    void onComplete(LoginInfo loginInfo);
}
