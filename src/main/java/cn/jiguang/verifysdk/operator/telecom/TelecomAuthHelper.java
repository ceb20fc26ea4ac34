/*
 * Obtains a carrier pre-authorization token over the cellular network. init stores the context and
 * app credentials, and startPreAuth checks mobile data before sending a signed, partly encrypted
 * form POST. It sends directly when mobile is the active network, or after NetworkRouter brings
 * mobile up and calls preAuthListener. Result code 0 goes to onSuccess, and 30002 fans out to
 * recheck URLs on a five-thread pool. Other codes go to onFailure. The callback and the latest
 * secretKey are shared fields, so init must precede startPreAuth, and each new request replaces
 * the key that redirectListener uses to parse responses.
 */
package cn.jiguang.verifysdk.operator.telecom;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;

import cn.jiguang.verifysdk.operator.auth.impl.telecom.result.TelecomResult;
import cn.jiguang.verifysdk.operator.auth.impl.telecom.util.SignHelper;
import cn.jiguang.verifysdk.operator.auth.impl.telecom.util.TelecomCallback;
import cn.jiguang.verifysdk.operator.auth.impl.telecom.util.NetworkListener;
import cn.jiguang.verifysdk.operator.auth.impl.telecom.util.NetworkRouter;
import cn.jiguang.verifysdk.operator.auth.impl.telecom.util.CryptoUtils;
import cn.jiguang.verifysdk.operator.auth.impl.telecom.util.RsaUtils;
import cn.jiguang.verifysdk.common.NetworkUtils2;
import cn.jiguang.verifysdk.common.HttpRequest;
import cn.jiguang.verifysdk.common.HttpResponse;
import cn.jiguang.verifysdk.common.HttpClient;
import cn.jiguang.verifysdk.common.Logger;

import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Telecom account authorization
 */

public class TelecomAuthHelper {

    // 天翼认证接口SDK-android 1.5对接
    private Context context;
    /**
     * Replaced on every startPreAuth call and read by both listeners and by pool tasks, so
     * responses from an earlier run reach the newest callback.
     */
    private TelecomCallback callback;

    private String appId;
    private String appSecret;
    /**
     * Key from the most recent requestAuthToken call; redirectListener has no key of its own and
     * parses with whatever value this holds.
     */
    private String secretKey;
    /**
     * Runs the recheck requests for result 30002; redirectListener shuts it down after its first
     * successful result.
     */
    private ExecutorService threadPool = Executors.newFixedThreadPool(5);
    private static TelecomAuthHelper instance;

    private TelecomAuthHelper() {
    }

    public static TelecomAuthHelper getInstance() {
        if (instance == null) {
            synchronized (TelecomAuthHelper.class) {
                if (instance == null) {
                    instance = new TelecomAuthHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before startPreAuth, since the request signature uses appId and appSecret and the
     * network checks use context.
     */
    public void init(Context context, String appId, String appSecret) {
        this.context = context;
        this.appId = appId;
        this.appSecret = appSecret;
    }
    /**
     * If mobile data is off, this reports -10001 without any request. If mobile is the active
     * network, the request runs synchronously on the calling thread. Otherwise it runs later on
     * the network supplied to preAuthListener.
     */
    public void startPreAuth(TelecomCallback callback) {

        this.callback = callback;
        if (NetworkUtils2.isMobileDataEnabled(context, false)) {
            if (NetworkUtils2.isMobileActive(context)) {
                requestAuthToken(null, "https://id6.me/auth/preauth.do");
            } else {
                NetworkRouter.requestMobileNetwork(context, "https://id6.me/auth/preauth.do", preAuthListener);
            }
        } else {
            if (callback != null) {
                callback.onFailure(-10001,"取号失败，手机网络不可用");
            }
        }
    }


    /**
     * A null network leaves the request on the default route; a non-null one binds it to the
     * mobile network obtained by NetworkRouter.
     */
    private void requestAuthToken(android.net.Network network, String url) {
        // A fresh key for each call. It encrypts paramStr here and is also used to parse the
        // reply, so it is stored in the field as well.
        String secretKey = SignHelper.generateKey(null);
        this.secretKey = secretKey;
        long timestamp = System.currentTimeMillis();
        String paramStr = "timestamp=" + timestamp + "&bussinessType=jy";
        String encrypt = SignHelper.encrypt(paramStr, secretKey);
        String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC5se07mkN71qsSJHjZ2Z0+Z+4LlLvf2sz7Md38VAa3EmAOvI7vZp3hbAxicL724ylcmisTPtZQhT/9C+25AELqy9PN9JmzKpwoVTUoJvxG4BoyT49+gGVl6s6zo1byNoHUzTfkmRfmC9MC53HvG8GwKP5xtcdptFjAIcgIR7oAWQIDAQAB";
        String paramKey = "";
        try {
            // The symmetric key is wrapped with the embedded RSA public key. If loading or
            // encryption throws, paramKey stays empty and the request is still sent.
            RSAPublicKey key = (RSAPublicKey) RsaUtils.loadPublicKey(publicKey);
            paramKey = RsaUtils.encrypt(secretKey, key);
        } catch (Throwable t) {
            Logger.error("CtAuthor", t.getMessage());
        }

        String clientType = "Android-30100";
        String version = "1.5";
        String format = "json";

        // Values are joined with no separators in the same order as the body fields (appId,
        // clientType, format, paramKey, paramStr, version), then signed with appSecret and
        // hex-encoded.
        String str = appId + clientType + format + paramKey + encrypt + version;
        String sign = CryptoUtils.toHex(CryptoUtils.sign(str, appSecret));

        HttpRequest request = new HttpRequest(url);
        request.setNetwork(network);
        request.setConnectTimeout(20000);
        request.setReadTimeout(20000);
        request.addHeader("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");

        String param = "appId=" + appId +
                "&clientType=" + clientType +
                "&format=" + format +
                "&paramKey=" + paramKey +
                "&paramStr=" + encrypt +
                "&version=" + version +
                "&sign=" + sign;

        // Blocking call, so it occupies whichever thread got here: startPreAuth's caller, a
        // network callback, or a pool thread.
        HttpResponse response = HttpClient.post(request, param, null);
        int responseCode = response.getCode();
        String content = response.getBody();
        if (responseCode == 200) {
            Logger.verbose("CtAuthor", "content:" + content);
            TelecomResult result = new TelecomResult();
            // Parsed with the local secretKey, the same key that encrypted this request's
            // paramStr.
            result.parse(content, secretKey);
            if (result.getResult() == 0) {
                if (callback != null) {
                    callback.onSuccess(result.getResult(), result.getAccessCode(), result.getMessage(), result.getNumber());
                }
            } else if (result.getResult() == 30002) {
                // each returned address is requested again
                ArrayList<String> list = result.getRecheckUrls();
                for (int i = 0; i < list.size(); i++) {
                    final String token = list.get(i);
                    threadPool.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (NetworkUtils2.isMobileActive(context)) {
                                    requestAuthToken(null, token);
                                } else {
                                    NetworkRouter.requestMobileNetwork(context, token, redirectListener);
                                }
                            } catch (Throwable t) {
                                // Any Throwable from either branch is reported as failure 30002
                                // with its message.
                                if (callback != null) {
                                    callback.onFailure(30002, "recheck token error:" + t.getMessage());
                                }
                            }
                        }
                    });
                }
            } else {
                if (callback != null) {
                    callback.onFailure(result.getResult(), result.getMessage());
                }
            }
        } else {
            // On a non-200 status, the HTTP code and raw body are passed as the failure code and
            // message.
            if (callback != null) {
                callback.onFailure(responseCode, content);
            }
        }
    }

    /**
     * After sending the request on the granted mobile network, it unregisters the NetworkCallback
     * (API 21+) so the mobile network request is released.
     */
    private NetworkListener preAuthListener = new NetworkListener() {

        @Override
        public void onAvailable(Network network, String url, ConnectivityManager.NetworkCallback callback) {
            requestAuthToken(network, url);
            if (callback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (manager != null) {
                    manager.unregisterNetworkCallback(callback);
                }
            }
        }

        // Reports the routing error to the helper's callback, not the ConnectivityManager callback
        // parameter, then unregisters the NetworkCallback.
        @Override
        public void onError(int errorCode, String errorMsg, ConnectivityManager.NetworkCallback callback) {
            Logger.error("CtAuthor", errorMsg);
            if (TelecomAuthHelper.this.callback != null) {
                TelecomAuthHelper.this.callback.onFailure(errorCode, "mobile network error:" + errorMsg);
            }
            if (callback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (manager != null) {
                    manager.unregisterNetworkCallback(callback);
                }
            }
        }
    };

    /**
     * Handles recheck URLs with a plain GET over the granted mobile network and parses the reply
     * with the current secretKey field. On success it shuts down the pool; shutdown stops new
     * submissions, while tasks already queued still run.
     */
    private NetworkListener redirectListener = new NetworkListener() {
        @Override
        public void onAvailable(Network network, String url, ConnectivityManager.NetworkCallback callback) {
            HttpRequest request = new HttpRequest(url);
            request.setNetwork(network);
            HttpResponse response = HttpClient.get(request);
            int responseCode = response.getCode();
            String content = response.getBody();
            if (responseCode == 200) {
                Logger.verbose("CtAuthor", "content:" + content);
                TelecomResult result = new TelecomResult();
                result.parse(content, secretKey);
                if (result.getResult() == 0) {
                    if (TelecomAuthHelper.this.callback != null) {
                        TelecomAuthHelper.this.callback.onSuccess(result.getResult(), result.getAccessCode(), result.getMessage(), result.getNumber());

                    }
                    if (!threadPool.isShutdown()) {
                        threadPool.shutdown();
                    }
                } else if (TelecomAuthHelper.this.callback != null) {
                    TelecomAuthHelper.this.callback.onFailure(result.getResult(), result.getMessage());
                }
            } else if (TelecomAuthHelper.this.callback != null) {
                TelecomAuthHelper.this.callback.onFailure(responseCode, content);
            }
            if (callback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (manager != null) {
                    manager.unregisterNetworkCallback(callback);
                }
            }
        }

        // Only logs and unregisters; the helper's callback is not told that this recheck failed.
        @Override
        public void onError(int errorCode, String errorMsg, ConnectivityManager.NetworkCallback callback) {
            Logger.error("CtAuthor", "redirectCallback error:" + errorMsg);
            if (callback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (manager != null) {
                    manager.unregisterNetworkCallback(callback);
                }
            }
        }
    };

}
