/*
 * Parses the pre-auth response and decrypts its data field through SignHelper with the key passed
 * to parse. It exposes the result code, message, access code, number and recheck URLs, and the
 * getters return these defaults until parse has run.
 */
package cn.jiguang.verifysdk.operator.auth.impl.telecom.result;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import cn.jiguang.verifysdk.common.Logger;
import cn.jiguang.verifysdk.operator.auth.impl.telecom.util.SignHelper;

/**
 * The pre-auth answer: {"result":int,"msg":String,"data":hex}, where data is encrypted with the
 * request's key and holds {"accessCode","number","recheckUrls":[...]}.
 */
public class TelecomResult {
    /**
     * Stays -1 until parse reads a result, and is also the value when the field is missing.
     */
    private int result = -1;
    private String message;
    private String accessCode;
    private String number;
    private final ArrayList<String> recheckUrls = new ArrayList<>();

    // Unreadable content leaves result -1 with the error as message
    public void parse(String content, String key) {
        try {
            JSONObject json = new JSONObject(content);
            result = json.optInt("result", -1);
            message = json.optString("msg");
            String data = json.optString("data");
            // Without data, accessCode and number stay null and the URL list stays empty, while
            // result and message still come from the outer object.
            if (data.length() > 0) {
                JSONObject plain = new JSONObject(SignHelper.decrypt(data, key));
                accessCode = plain.optString("accessCode");
                number = plain.optString("number");
                JSONArray urls = plain.optJSONArray("recheckUrls");
                // The null check in the loop condition covers a missing recheckUrls array.
                for (int i = 0; urls != null && i < urls.length(); i++) {
                    recheckUrls.add(urls.getString(i));
                }
            }
        } catch (Exception e) {
            Logger.error("TelecomResult", e.toString());
            // Any failure, including a wrong key or bad hex in decrypt, resets result to -1 even
            // when the outer object already gave a code.
            result = -1;
            message = e.toString();
        }
    }

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public String getNumber() {
        return number;
    }

    public ArrayList<String> getRecheckUrls() {
        return recheckUrls;
    }
}
