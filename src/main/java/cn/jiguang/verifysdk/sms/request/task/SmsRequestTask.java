/*
 * Background thread that builds a JSON body from the app key, phone, sign and template ids and an
 * optional token. It posts the body to the SMS endpoint with the chosen timeout. The outcome goes
 * to the listener as onSuccess with the message id or as onError with a code.
 */
package cn.jiguang.verifysdk.sms.request.task;

import android.content.Context;

import org.json.JSONObject;

import cn.jiguang.verifysdk.common.HttpClient;
import cn.jiguang.verifysdk.common.HttpRequest;
import cn.jiguang.verifysdk.common.HttpResponse;
import cn.jiguang.verifysdk.sms.SmsManager;
import cn.jiguang.verifysdk.sms.listener.SmsCodeListener;
import cn.jiguang.verifysdk.sms.init.SmsInitializer;
import cn.jiguang.verifysdk.util.Logger;

/**
 * Asks the SMS service to send a code to phone, on its own thread; the listener is called on that
 * thread. No answer gives 3003 with the error text; a refusal gives the service's error code.
 */
public class SmsRequestTask extends Thread {
    private static final String SMS_URL = "https://sms-service.example/v1/codes";
    private final String phone;
    private final String signId;
    private final String tempId;
    private final int token;
    private final int timeout;
    private final SmsCodeListener listener;

    public SmsRequestTask(Context context, String phone, String signId, String tempId, int token, int timeout, SmsCodeListener listener) {
        this.phone = phone;
        this.signId = signId;
        this.tempId = tempId;
        this.token = token;
        this.timeout = timeout;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            JSONObject body = new JSONObject();
            // org.json drops a key whose value is null, so a missing app key or a null argument
            // leaves that field out of the body.
            body.put("appkey", SmsInitializer.getInstance().getAppKey());
            body.put("mobile", phone);
            body.put("sign_id", signId);
            body.put("temp_id", tempId);
            // A token of 0 counts as absent and is not sent.
            if (token != 0) {
                body.put("token", token);
            }
            // 0 means the manager's timeout
            int millis = timeout > 0 ? timeout : (int) SmsManager.timeoutMillis;
            HttpRequest request = new HttpRequest(SMS_URL);
            // The same value limits both connecting and reading, so a 5,000 ms timeout allows up
            // to 5 s for each phase.
            request.setConnectTimeout(millis);
            request.setReadTimeout(millis);
            request.addHeader("Content-Type", "application/json;charset=utf-8");
            HttpResponse response = HttpClient.post(request, body.toString(), null);
            Logger.d("SMSSDK", "send code " + phone + ": " + response.getCode() + " " + response.getBody());
            if (response.getCode() == 200) {
                // A 200 body without msg_id passes an empty string, and a non-JSON 200 body throws
                // and reaches the catch as 3003.
                listener.onSuccess(new JSONObject(response.getBody()).optString("msg_id"));
            } else if (response.getCode() == -1) {
                listener.onError(3003, response.getBody());
            } else {
                // Error statuses need a body shaped like {"error":{"code":int}}; any other body
                // throws and becomes 3003 below.
                JSONObject error = new JSONObject(response.getBody()).getJSONObject("error");
                listener.onError(error.getInt("code"), error.optString("message"));
            }
        } catch (Exception e) {
            listener.onError(3003, e.toString());
        }
    }
}
