package cc.quicklogin.sdk;

import android.content.Context;

import cc.quicklogin.sdk.open.LoginInfo;
import cc.quicklogin.sdk.open.LoginResultListener;

/**
 * Stand-in for the carriers' one-key sign-in SDK (pre-login and access-code requests to the
 * mobile operator). It answers at once, on the calling thread, as a phone with no carrier login
 * does: result code NO_LOGIN and a message, with no access code or number.
 */
public class LoginHelper {
    public static final int NO_LOGIN = 80000;
    public static final String NO_LOGIN_MSG = "no carrier login on this phone";
    private static final LoginHelper instance = new LoginHelper();

    public static void init(Context context, String appId) {
    }

    public static LoginHelper getInstance() {
        return instance;
    }

    public void setDebug() {
    }

    public void preLogin(LoginResultListener listener, int timeout) {
        listener.onComplete(new LoginInfo(NO_LOGIN, NO_LOGIN_MSG));
    }

    public void getAccessCode(LoginResultListener listener, int timeout) {
        listener.onComplete(new LoginInfo(NO_LOGIN, NO_LOGIN_MSG));
    }
}
