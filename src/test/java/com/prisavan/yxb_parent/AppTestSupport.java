package com.prisavan.yxb_parent;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;

import com.prisavan.yxb_parent.activity.LoginActivity;

import com.prisavan.yxb_parent.frame.BaseApp;
import com.prisavan.yxb_parent.frame.NetConfig;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * What the host does for the app in the tests: starts the replacement server, points
 * NetConfig.BASEURL at it, and lets the paused main looper run until an answer is there.
 */
public abstract class AppTestSupport {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        NetConfig.BASEURL = "http://127.0.0.1:" + server.getPort() + "/";
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Each test starts with a fresh clock: runs butterknife's post that takes taps again (the
     * looper's queue is dropped after a test) and forgets ClickUtil's last tap.
     */
    @After
    public void forgetTaps() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Field last = ClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Lets replies that are already on their way arrive, and the requests they lead to: it returns
     * once the server has taken no request for 15 rounds of 20 ms (at most 10 s).
     */
    protected static void settle() {
        long end = System.currentTimeMillis() + 10000;
        for (int quiet = 0; quiet < 15 && System.currentTimeMillis() < end; ) {
            int taken = server.requestsTaken();
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            quiet = taken != -1 && taken == server.requestsTaken() ? quiet + 1 : 0;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's tap: ClickUtil drops a click that comes within 500 ms of the one before. */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
    }

    /** Logs in through LoginActivity with a password, as a user would. */
    protected static void loginAs(String phone, String password) {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        click(activity.findViewById(R.id.type_login));
        ((EditText) activity.findViewById(R.id.phone_login)).setText(phone);
        ((EditText) activity.findViewById(R.id.password_login)).setText(password);
        click(activity.findViewById(R.id.btn_login));
        waitFor(() -> "true".equals(pref("isLogin")));
        controller.pause().stop().destroy();
    }

    /** The view of this id in the window shown last that holds one (a popup's, as a rule), once one is shown. */
    protected static View popup(int id) {
        View[] found = new View[1];
        waitFor(() -> (found[0] = shown(id)) != null);
        return found[0];
    }

    private static View shown(int id) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    protected static String pref(String key) {
        return SharedPrefrenceUtils.getString(BaseApp.getContext(), key, "");
    }
}
