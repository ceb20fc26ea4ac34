/*
 * Runs the verification SDK's telecom, unicom and mobile login paths, the telecom pre-auth helper,
 * the SMS code sender and the HTTP response value under Robolectric, and checks the exact
 * arguments each callback reports. Every callback, whatever its interface, appends its arguments
 * as one Object[] to the shared results list, so a test checks both the order and the content of
 * the calls by index. The @Before step routes HttpClient through a proxy on a closed local port
 * and @After clears it again, so any request made during a test fails with a connection error
 * instead of going out to a network.
 */
package cn.jiguang.verifysdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.cmic.geo.sdk.c.d.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import cn.jiguang.verifysdk.auth.core.AuthBase;
import cn.jiguang.verifysdk.auth.telecom.TelecomAuthImpl;
import cn.jiguang.verifysdk.auth.unicom.UnicomAuthImpl;
import cn.jiguang.verifysdk.common.HttpClient;
import cn.jiguang.verifysdk.operator.auth.AuthCallback;
import cn.jiguang.verifysdk.operator.auth.OperatorAuth;
import cn.jiguang.verifysdk.operator.auth.impl.telecom.util.NetworkListener;
import cn.jiguang.verifysdk.operator.auth.impl.telecom.util.TelecomCallback;
import cn.jiguang.verifysdk.operator.cmcc.CmAuthImpl;
import cn.jiguang.verifysdk.operator.telecom.TelecomAuthHelper;
import cn.jiguang.verifysdk.sms.SmsManager;

/**
 * The SDK parts on a phone with no carrier login (the LoginHelper stand-in answers 80000) and no
 * reachable server (HttpClient goes through a proxy on 127.0.0.1:1, which refuses at once).
 */
@RunWith(RobolectricTestRunner.class)
public class SdkPartsTest {
    /**
     * Expected description in the pre-login failures of all three carriers and in the unicom and
     * mobile login failures; telecom login reports its own text instead.
     */
    private static final String NO_LOGIN = "no carrier login on this phone";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds each callback's arguments in call order. JUnit creates a new test object for each test
     * method, so the list starts empty every time and nothing carries over between tests.
     */
    private final List<Object[]> results = new ArrayList<>();
    /**
     * Both callback interfaces share one ten-argument shape: name or type, content, code,
     * operator, resultCode, description, accessCode, phone, traceId, extras. Each call is stored
     * positionally, so assertArrayEquals can compare a whole call at once.
     */
    private final cn.jiguang.verifysdk.auth.core.AuthCallback authCallback =
            (name, content, code, operator, resultCode, desc, accessCode, phone, traceId, extras) ->
                    results.add(new Object[]{name, content, code, operator, resultCode, desc, accessCode, phone, traceId, extras});
    /**
     * The operator-level interface that CmAuthImpl takes. It is recorded exactly like the core
     * one, so all three carrier tests can use the same expected arrays.
     */
    private final AuthCallback operatorCallback =
            (type, content, code, operator, resultCode, msg, accessCode, phone, traceId, extras) ->
                    results.add(new Object[]{type, content, code, operator, resultCode, msg, accessCode, phone, traceId, extras});

    @Before
    public void noServer() {
        // Nothing listens on loopback port 1, so every request fails with a
        // java.net.ConnectException. The tests match that exception's text with startsWith in the
        // failure messages.
        HttpClient.proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1));
    }

    @After
    public void reset() {
        // The proxy is a static field, so it is cleared here to keep it from reaching other tests
        // that run in the same JVM.
        HttpClient.proxy = null;
    }

    @Test
    public void telecomPreLoginFailsAndLoginHasNoCachedCode() {
        AuthBase auth = TelecomAuthImpl.getInstance(app);
        assertEquals("CT", auth.getName());
        assertTrue(auth.isAvailable());
        auth.initLogin("appKey", "secret", 5000, null);
        auth.setAppId("appKey", "secret", 5000, null);
        // startGetToken records nothing on this phone. The list stays empty until preGetPhoneInfo
        // reports.
        auth.startGetToken(authCallback);
        assertTrue(results.isEmpty());
        auth.preGetPhoneInfo(authCallback);
        auth.login(authCallback);
        // First entry: the pre-login failure, code 7001, with empty operator, access code, phone
        // and trace id. Second entry: login's 6006 with resultCode 0 and a null operator and
        // access code, so no carrier 80000 answer is involved here.
        assertArrayEquals(new Object[]{"CT", "", 7001, "", 0, NO_LOGIN, "", "", "", null}, results.get(0));
        assertArrayEquals(new Object[]{"CT", "", 6006, null, 0, "ct4 login fail", null, "", "", null}, results.get(1));
    }

    @Test
    public void unicomPreLoginAndLoginFail() {
        AuthBase auth = UnicomAuthImpl.getInstance(app);
        assertEquals("CU", auth.getName());
        assertTrue(auth.isAvailable());
        auth.initLogin("appKey", "secret", 5000, null);
        auth.setAppId("appKey", "secret", 5000, null);
        auth.startGetToken(authCallback);
        auth.preGetPhoneInfo(authCallback);
        auth.login(authCallback);
        // Exactly two entries, because startGetToken added none.
        assertEquals(2, results.size());
        assertArrayEquals(new Object[]{"CU", "", 7001, "", 0, NO_LOGIN, "", "", "", null}, results.get(0));
        // Unlike telecom, the unicom login failure carries the carrier's resultCode 80000 and code
        // 6001, with null content and operator.
        assertArrayEquals(new Object[]{"CU", null, 6001, null, 80000, NO_LOGIN, "", "", "", null}, results.get(1));
    }

    @Test
    public void cmPreLoginAndLoginFail() {
        OperatorAuth auth = CmAuthImpl.getInstance(app);
        assertEquals("CM", auth.getTypeName());
        assertTrue(auth.isSupported());
        auth.initLogin("appId", "secret", 0, null);
        auth.initVerify("appId", "ch", 0, null);
        // getToken records nothing here, as startGetToken does for the other carriers. Only
        // preGetPhoneInfo and login report, which is why the size is 2.
        auth.getToken(operatorCallback);
        auth.preGetPhoneInfo(operatorCallback);
        auth.login(operatorCallback);
        assertEquals(2, results.size());
        assertArrayEquals(new Object[]{"CM", "", 7001, "", 0, NO_LOGIN, "", "", "", null}, results.get(0));
        assertArrayEquals(new Object[]{"CM", null, 6001, null, 80000, NO_LOGIN, "", "", "", null}, results.get(1));
    }

    @Test
    public void telecomPreAuthNeedsMobileDataThenServerUnreachable() throws Exception {
        TelecomAuthHelper helper = TelecomAuthHelper.getInstance();
        helper.init(app, "appId", "appSecret");
        TelecomCallback callback = new TelecomCallback() {
            @Override
            public void onSuccess(int result, String accessCode, String message, String number) {
                results.add(new Object[]{result, accessCode, message, number});
            }

            @Override
            public void onFailure(int code, String message) {
                results.add(new Object[]{code, message});
            }
        };
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes the active network a connected mobile one, so the data-enabled flag is the only
        // condition changed below.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));

        // With mobile data off, startPreAuth fails at once with code -10001 and sends no request.
        shadowOf(tm).setDataEnabled(false);
        helper.startPreAuth(callback);
        assertArrayEquals(new Object[]{-10001, "取号失败，手机网络不可用"}, results.get(0));

        // Mobile data on and active: the signed POST is sent on this thread and gets no answer
        shadowOf(tm).setDataEnabled(true);
        // The request runs on this thread, so its failure is recorded before startPreAuth returns.
        // Code -1 carries the exception text as its message.
        helper.startPreAuth(callback);
        assertEquals(2, results.size());
        assertEquals(-1, results.get(1)[0]);
        assertTrue((String) results.get(1)[1], ((String) results.get(1)[1]).startsWith("java.net.ConnectException"));

        // A re-check routed over the cellular network that gets no answer is reported as well
        Field redirect = TelecomAuthHelper.class.getDeclaredField("redirectListener");
        redirect.setAccessible(true);
        ((NetworkListener) redirect.get(helper)).onAvailable(null, "https://id6.me/auth/recheck", null);
        // The re-check also fails, adding a third entry with code -1.
        assertEquals(3, results.size());
        assertEquals(-1, results.get(2)[0]);
    }

    @Test
    public void smsCodeNeedsInitAndPhoneThenServerUnreachable() throws Exception {
        SmsManager sms = SmsManager.getInstance();
        LinkedBlockingQueue<Object[]> answers = new LinkedBlockingQueue<>();
        sms.sendSmsCode(app, "13800138000", "1", "1", (code, content) -> answers.add(new Object[]{code, content}));
        // Before init, sendSmsCode answers 3001 synchronously, so poll() without waiting is enough
        // to read the answer.
        assertArrayEquals(new Object[]{3001, "没有初始化"}, answers.poll());

        sms.init(app);
        sms.sendSmsCode(app, "", "1", "1", (code, content) -> answers.add(new Object[]{code, content}));
        // After init, an empty phone fails with 3002, also synchronously.
        assertArrayEquals(new Object[]{3002, "phone is null"}, answers.poll());

        // A timeout of 0 falls back to 30000 ms, while a positive value such as 5000 is stored as
        // given in the static field.
        sms.setTimeoutMillis(0);
        assertEquals(30000L, SmsManager.timeoutMillis);
        sms.setTimeoutMillis(5000);
        assertEquals(5000L, SmsManager.timeoutMillis);

        // Sent on the task's own thread; no server answers
        sms.sendSmsCode(app, "13800138000", "1", "1", (code, content) -> answers.add(new Object[]{code, content}));
        // This send answers from another thread, so the test blocks for up to 10 s. The answer is
        // 3003 with the connection error's text.
        Object[] answer = answers.poll(10, TimeUnit.SECONDS);
        assertNotNull(answer);
        assertEquals(3003, answer[0]);
        assertTrue((String) answer[1], ((String) answer[1]).startsWith("java.net.ConnectException"));
    }

    @Test
    public void responseValueDefaultsAndRedirects() {
        // Null headers and a null body become an empty header map and an empty string.
        HttpResponse moved = new HttpResponse(302, null, null);
        assertEquals(302, moved.getStatusCode());
        assertTrue(moved.getHeaders().isEmpty());
        assertEquals("", moved.getBody());
        assertTrue(moved.isRedirect());
        // isRedirect holds for 301 and 302 but not for 307 or 200, as asserted.
        assertTrue(new HttpResponse(301, null, "").isRedirect());
        assertFalse(new HttpResponse(307, null, "").isRedirect());
        assertFalse(new HttpResponse(200, null, "ok").isRedirect());
    }
}
