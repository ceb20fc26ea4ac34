/*
 * Drives the teen-mode password screen from two intent extras. Type "1" sets a new four-digit
 * password; any other type enters the existing password to turn the mode on (flag "1") or off. The
 * submit click reads the code view into pwd and sends request 1 to set the password or request 2
 * to switch the mode. A successful request 1 chains into request 2 with flag "1" and the same pwd,
 * so setting a password ends with the mode on. A successful request 2 toasts the new state and
 * finishes, and the service row fetches request 3 and shows the first returned QR image in a
 * popup.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_QeuryQrcode;
import com.prisavan.yxb_parent.bean.bean_main.Bean;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetworkUtils;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.local_utils.DonwloadSaveImg;
import com.prisavan.yxb_parent.local_utils.VerifyCodeView;
import com.prisavan.yxb_parent.model.model_mine.Model_PatterPsd;

/**
 * 青少年模式密码：type "1" 设置密码并开启；type "0" 输入密码，按 flag 开启("1")或关闭("0")
 */
public class PatterPsdActivity extends BaseMvpActivity<CommonPresenter, Model_PatterPsd> implements ICommonView {

    @BindView(R.id.back_patter_psd)
    ImageView mBack;
    @BindView(R.id.title_patter_psd)
    TextView mTitle;
    @BindView(R.id.type_patter_psd)
    TextView mType;
    @BindView(R.id.verifycode_patter_psd)
    VerifyCodeView mVerifycode;
    @BindView(R.id.btn_pattern_psd)
    TextView mPatterPsd;
    @BindView(R.id.hint_patter_psd)
    TextView mHint;
    @BindView(R.id.lr_service_patter_psd)
    LinearLayout mLrService;

    /**
     * These start as empty strings, but initView overwrites type and flag with the extras, which
     * are null when the caller leaves them out.
     */
    private String type = "";
    private String flag = "";
    /**
     * Kept as a field because the chained request 2 in onResponse needs the password that was
     * submitted with request 1.
     */
    private String pwd = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patter_psd;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setBarColor(R.color.c_white);
        type = getIntent().getStringExtra("type");
        flag = getIntent().getStringExtra("flag");
        // Comparing from the literal tolerates null extras: with neither extra set, both checks
        // fail and the screen shows the turn-off texts.
        if ("1".equals(type)) {
            mTitle.setText("设置密码");
            mType.setText("请设置4位数字密码");
            mHint.setText("设置密码后将开启青少年模式，关闭时需输入该密码");
        } else if ("1".equals(flag)) {
            mTitle.setText("开启青少年模式");
            mType.setText("请输入密码");
            mHint.setText("输入密码后开启青少年模式");
        } else {
            mTitle.setText("关闭青少年模式");
            mType.setText("请输入密码");
            mHint.setText("输入密码后关闭青少年模式");
        }
    }

    @Override
    protected Model_PatterPsd getModel() {
        return new Model_PatterPsd();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onError(Throwable e) {
        if (!NetworkUtils.iConnected(this)) {
            showToast("似乎已断开与互联网的连接。");
        }
    }

    @Override
    public void onResponse(int method, Object[] objects) {
        switch (method) {
            case 1://设置密码
                Bean bean_set = (Bean) objects[0];
                if (bean_set.getCode() == 0) {
                    // A new password turns teen mode on with it.
                    presenter.getData(2, 101, "1", pwd);
                } else {
                    showToast(bean_set.getMsg());
                }
                break;
            case 2://开启或关闭
                Bean bean_deal = (Bean) objects[0];
                if (bean_deal.getCode() == 0) {
                    // Covers both routes: after setting a password type is "1", and after entering
                    // one flag decides, so flag "0" gives the turned-off text.
                    showToast("1".equals(type) || "1".equals(flag) ? "青少年模式已开启" : "青少年模式已关闭");
                    // PatternActivity fetches the status again in onStart.
                    finish();
                } else {
                    showToast(bean_deal.getMsg());
                }
                break;
            case 3://客服二维码
                Bean_QeuryQrcode qrcode = (Bean_QeuryQrcode) objects[0];
                if (qrcode.getCode() == 0) {
                    // Each level is checked, so an absent data object or an empty code list shows
                    // nothing rather than throwing; only the first entry's image is used.
                    if (qrcode.getData() != null && qrcode.getData().getAppCode() != null && qrcode.getData().getAppCode().size() > 0) {
                        creatPopuu(qrcode.getData().getAppCode().get(0).getCodeImg());
                    }
                } else {
                    showToast(qrcode.getMsg());
                }
                break;
        }
    }

    @OnClick({R.id.back_patter_psd, R.id.btn_pattern_psd, R.id.lr_service_patter_psd})
    public void onClick(View view) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_patter_psd:
                finish();
                break;
            case R.id.btn_pattern_psd:
                pwd = mVerifycode.getEditContent();
                // The code view's content must be exactly four characters; for example "123" or an
                // empty box gets the prompt and sends no request.
                if (TextUtils.isEmpty(pwd) || pwd.length() != 4) {
                    showToast("请输入4位密码");
                } else if ("1".equals(type)) {
                    presenter.getData(1, 101, pwd);
                } else {
                    // flag goes through as received, so the server is told which way to switch.
                    presenter.getData(2, 101, flag, pwd);
                }
                break;
            case R.id.lr_service_patter_psd:
                presenter.getData(3, 101);
                break;
        }
    }

    /**
     * Customer-service QR popup, as on AmendPatternPSdActivity.
     */
    private void creatPopuu(final String codeImg) {
        // Inflated with a null parent, so the popup's size comes from the wrap-content values set
        // below.
        View popuView = LayoutInflater.from(this).inflate(R.layout.popu_service, null);
        final PopupWindow mPopupWindow = new PopupWindow();
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(popuView);
        // A background drawable together with focusable and outside-touchable lets a tap outside
        // the popup or the back key close it, which runs the dismiss listener.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the whole activity to 70% opacity behind the popup; the dismiss listener sets it
        // back to 1, so every way of closing must go through dismiss.
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        ImageView dismiss = (ImageView) popuView.findViewById(R.id.dismiss_popu_service);
        ImageView iv = (ImageView) popuView.findViewById(R.id.iv_popu_service);
        TextView btn = (TextView) popuView.findViewById(R.id.btn_popu_service);
        // With no URL the image view keeps its layout content; otherwise Glide shows the qidongye
        // drawable while loading and if loading fails.
        if (!TextUtils.isEmpty(codeImg)) {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.qidongye).error(R.drawable.qidongye);
            Glide.with(this).load(codeImg).apply(options).into(iv);
        }
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                // Dismisses first, then saves the image only when there is a URL to fetch.
                if (!TextUtils.isEmpty(codeImg)) {
                    DonwloadSaveImg.donwloadImg(PatterPsdActivity.this, codeImg);
                }
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.f;
                getWindow().setAttributes(params);
            }
        });
        // mBack only supplies the window to attach to; CENTER with zero offsets places the popup
        // in the middle of the screen.
        mPopupWindow.showAtLocation(mBack, Gravity.CENTER, 0, 0);
    }
}
