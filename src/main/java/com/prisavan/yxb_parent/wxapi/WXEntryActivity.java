package com.prisavan.yxb_parent.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.prisavan.yxb_parent.frame.BaseApp;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat's callback screen. The code of a successful auth response goes to the listener set last
 * through setOnWxCode; every response then closes the screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * The field is static, so the listener outlives the screen that set it, and a later
     * setOnWxCode replaces it.
     */
    private static OnWxCode onWxCode;

    public interface OnWxCode {
        void onWxCode(String code);
    }

    public static void setOnWxCode(OnWxCode listener) {
        onWxCode = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // api is null when WeChat was not registered; a response can then only come through onResp.
        if (BaseApp.api != null) {
            BaseApp.api.handleIntent(getIntent(), this);
        }
    }

    /**
     * Requests that WeChat starts are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses that are not auth responses, or that failed or were cancelled, reach no
        // listener. A null listener is skipped.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK && onWxCode != null) {
            onWxCode.onWxCode(((SendAuth.Resp) baseResp).code);
        }
        // The screen closes on every response, success or not, so it never stays on top of the
        // app.
        finish();
    }
}
