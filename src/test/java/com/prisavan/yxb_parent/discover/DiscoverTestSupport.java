/*
 * Gives the discover tests static lookups by RecyclerView id under an activity's decor view, the
 * latest popup and alert dialog, and a check of which screen was started. installWeChat puts a
 * dynamic proxy in BaseApp.api that records each sendReq into the shared sent list, and
 * weChatAnswers feeds a reply back through WXEntryActivity. installWeChat must run before a screen
 * sends anything, since it also clears the list.
 */
package com.prisavan.yxb_parent.discover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.yxb_parent.AppTestSupport;
import com.prisavan.yxb_parent.frame.BaseApp;
import com.prisavan.yxb_parent.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Rows, pickers and started screens of the discover screens, and the WeChat app they share to. */
abstract class DiscoverTestSupport extends AppTestSupport {

    /**
     * Counts adapter items rather than laid-out rows, so it follows the adapter's data at once.
     */
    static int count(View root, int rvId) {
        return ((RecyclerView) root.findViewById(rvId)).getAdapter().getItemCount();
    }

    static int count(Activity a, int rvId) {
        return count(a.getWindow().getDecorView(), rvId);
    }

    static View row(View root, int rvId, int pos) {
        // Pending layout runs first so the holder for pos exists; a position not laid out yields a
        // null holder and a NullPointerException.
        settle();
        return ((RecyclerView) root.findViewById(rvId)).findViewHolderForAdapterPosition(pos).itemView;
    }

    static View row(Activity a, int rvId, int pos) {
        return row(a.getWindow().getDecorView(), rvId, pos);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Picks an option in the picker stand-in's dialog. */
    static void pick(int index) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    /**
     * Consumes the next started activity, so successive calls walk the starts in order.
     */
    static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** What the app hands the WeChat SDK, which can't reach a WeChat app here. */
    static final List<BaseReq> sent = new CopyOnWriteArrayList<>();

    static void installWeChat() {
        sent.clear();
        BaseApp.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    // Only sendReq is recorded; other calls just get a default answer.
                    if (method.getName().equals("sendReq")) {
                        sent.add((BaseReq) args[0]);
                    }
                    // Boolean methods answer true, int methods 0, the rest null, so boolean checks
                    // the app makes report success.
                    return method.getReturnType() == boolean.class ? true : method.getReturnType() == int.class ? 0 : null;
                });
    }

    /** WeChat answers an auth request through WXEntryActivity. */
    static void weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
    }

    @SuppressWarnings("unchecked")
    static <T extends BaseReq> T lastSent() {
        // The cast is unchecked: the caller's type argument decides the request type, and an empty
        // list throws IndexOutOfBoundsException.
        return (T) sent.get(sent.size() - 1);
    }
}
