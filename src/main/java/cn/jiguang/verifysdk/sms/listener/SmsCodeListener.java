package cn.jiguang.verifysdk.sms.listener;

public interface SmsCodeListener {
    // s is the message id the server gave the sent code
    void onSuccess(String s);

    /**
     * i is 3003 for no answer or unreadable content, else the service's code.
     */
    void onError(int i, String s);
}
