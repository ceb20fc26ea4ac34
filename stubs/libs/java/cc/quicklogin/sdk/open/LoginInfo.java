package cc.quicklogin.sdk.open;

/**
 * Stand-in for the carriers' sign-in SDK result: a result code and message; the operator, trace
 * id, access code and number stay empty, as on a phone with no carrier login.
 */
public class LoginInfo {
    private final int resultCode;
    private final String msg;

    public LoginInfo(int resultCode, String msg) {
        this.resultCode = resultCode;
        this.msg = msg;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getMsg() {
        return msg;
    }

    public String getOperatorType() {
        return "";
    }

    public String getTraceId() {
        return "";
    }

    public String getAccessCode() {
        return "";
    }

    public String getMobile() {
        return "";
    }

    @Override
    public String toString() {
        return "LoginInfo{resultCode=" + resultCode + ", msg=" + msg + "}";
    }
}
