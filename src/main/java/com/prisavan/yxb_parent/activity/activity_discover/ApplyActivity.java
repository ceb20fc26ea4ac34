/*
 * Runs a gift sign-up form. `initView` reads the launch extras, loads the gift image, and uses the
 * "apply" extra to choose which buttons show; for "3" it sends a sign-up at once, using the name,
 * phone and class carried in the extras. In the other modes the user types a name and phone and
 * picks a grade from a nine-row picker, which stores a short grade label in `grade`. The submit
 * button checks these fields in turn and hands them, with `type` and `id`, to the presenter under
 * request code 1. `onResponse` handles that code: on a zero result it hides the form panel, then
 * either opens `ApplySuccessActivity` and closes (mode "1") or swaps in the view button (mode
 * "3").
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_SaveAppGift1;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.model.model_discover.Model_Apply;

import java.util.ArrayList;

public class ApplyActivity extends BaseMvpActivity<CommonPresenter, Model_Apply> implements ICommonView {
    @BindView(R.id.btn_lingqu_apply)
    LinearLayout mBtnLingqu;
    @BindView(R.id.btn_chakan_apply)
    LinearLayout mBtnChakan;
    @BindView(R.id.shadow_apply)
    ImageView mShadow;
    @BindView(R.id.back_apply)
    ImageView mBack;
    @BindView(R.id.name_apply)
    EditText mName;
    @BindView(R.id.phone_apply)
    EditText mPhone;
    @BindView(R.id.grade_apply)
    TextView mGrade;
    @BindView(R.id.btn_apply)
    TextView mBtn;
    @BindView(R.id.lr_apply)
    RelativeLayout mLr;
    @BindView(R.id.iv_apply)
    ImageView mIv;
    private OptionsPickerView pvOptions;
    /**
     * Empty until the picker fires, and submit refuses to send while it is empty. It holds the
     * short label (row 2 gives "三年级"), not the "9月上" text shown in `mGrade`.
     */
    private String grade = "";
    /**
     * Both `type` and `id` come from the intent and are passed unchanged as the last two arguments
     * of every sign-up request.
     */
    private String type = "";
    private String id = "";
    private ArrayList<String> list_gradeId = new ArrayList<>();
    /**
     * Screen mode from the intent: "1", "2" or "3". Any other value leaves the button visibility
     * as the layout sets it.
     */
    private String apply = "";
    private String giftImg = "";
    /**
     * This image URL is not shown here; it is only forwarded to `ApplySuccessActivity`.
     */
    private String giftNotImg = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply;
    }

    @Override
    protected Model_Apply getModel() {
        return new Model_Apply();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        apply = intent.getStringExtra("apply");
        type = intent.getStringExtra("type");
        id = intent.getStringExtra("id");
        giftImg = intent.getStringExtra("giftImg");
        giftNotImg = intent.getStringExtra("giftNotImg");
        // `RGB_565` stores 2 bytes per pixel instead of ARGB_8888's 4, which halves memory while
        // `SIZE_ORIGINAL` keeps full resolution. `DiskCacheStrategy.ALL` caches both the source
        // and the decoded result.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).format(DecodeFormat.PREFER_RGB_565);
        Glide.with(this).setDefaultRequestOptions(options).load(giftImg).into(mIv);
        // Mode "1" opens the form panel at once with the claim button, mode "2" shows only the
        // view button, and mode "3" shows the claim button and submits immediately.
        if (apply.equals("1")){
            mLr.setVisibility(View.VISIBLE);
            mBtnLingqu.setVisibility(View.VISIBLE);
            mBtnChakan.setVisibility(View.GONE);
        }else if (apply.equals("2")){
            mBtnLingqu.setVisibility(View.GONE);
            mBtnChakan.setVisibility(View.VISIBLE);
        }else if (apply.equals("3")){
            mBtnLingqu.setVisibility(View.VISIBLE);
            mBtnChakan.setVisibility(View.GONE);
            String childrenName = intent.getStringExtra("childrenName");
            String phone = intent.getStringExtra("phone");
            String childrenClass = intent.getStringExtra("childrenClass");
            // Request code 1 routes the reply to `onResponse`. Here the class string comes
            // straight from the extras, not from the picker's `grade`.
            presenter.getData(1, 101, childrenName, phone, childrenClass, type, id);
        }
        // Row order must match the index checks in `onOptionsSelect`: row n maps to grade n+1.
        list_gradeId.add("9月上一年级");
        list_gradeId.add("9月上二年级");
        list_gradeId.add("9月上三年级");
        list_gradeId.add("9月上四年级");
        list_gradeId.add("9月上五年级");
        list_gradeId.add("9月上六年级");
        list_gradeId.add("9月上七年级");
        list_gradeId.add("9月上八年级");
        list_gradeId.add("9月上九年级");
        // The picker has one column, so only `options1` is read. `setSelectOptions(0)` starts on
        // the first row, and `setOutSideCancelable(false)` stops a tap outside from closing it.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Example: choosing the fourth row gives `options1` = 3, so `grade` becomes "四年级"
                // and the label "9月上四年级". An index outside 0..8 changes neither.
                if (options1 == 0) {
                    grade = "一年级";
                    mGrade.setText("9月上一年级");
                } else if (options1 == 1) {
                    grade = "二年级";
                    mGrade.setText("9月上二年级");
                } else if (options1 == 2) {
                    grade = "三年级";
                    mGrade.setText("9月上三年级");
                } else if (options1 == 3) {
                    grade = "四年级";
                    mGrade.setText("9月上四年级");
                } else if (options1 == 4) {
                    grade = "五年级";
                    mGrade.setText("9月上五年级");
                } else if (options1 == 5) {
                    grade = "六年级";
                    mGrade.setText("9月上六年级");
                } else if (options1 == 6) {
                    grade = "七年级";
                    mGrade.setText("9月上七年级");
                } else if (options1 == 7) {
                    grade = "八年级";
                    mGrade.setText("9月上八年级");
                } else if (options1 == 8) {
                    grade = "九年级";
                    mGrade.setText("9月上九年级");
                }
            }
        }).setSelectOptions(0).setOutSideCancelable(false).build();
        // Rows are supplied after `build()`. `pvOptions.show()` in `onClick` then displays this
        // list.
        pvOptions.setPicker(list_gradeId);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    @Override
    public void onResponse(int requestCode, Object[] objects) {
        // Only request code 1 is handled; replies under any other code are ignored.
        if (requestCode == 1) {
            Bean_SaveAppGift1 bean = (Bean_SaveAppGift1) objects[0];
            // A result code of 0 means success. Otherwise the server's message is shown and the
            // form stays as it was, so the user can resubmit.
            if (bean.getCode() == 0) {
                showToast("报名成功");
                mLr.setVisibility(View.GONE);
                // In mode "1" this screen is replaced by the success screen. In mode "3" it stays
                // open and the claim button gives way to the view button. Mode "2" only gets the
                // toast and the hidden panel.
                if (apply.equals("1")){
                    Intent intent = new Intent(this, ApplySuccessActivity.class);
                    intent.putExtra("giftNotImg", giftNotImg);
                    startActivity(intent);
                    finish();
                }else if (apply.equals("3")){
                    mBtnLingqu.setVisibility(View.GONE);
                    mBtnChakan.setVisibility(View.VISIBLE);
                }
            } else {
                showToast(bean.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Every failure gets the same generic toast; no view state changes.
        showToast("报名失败，请稍后重试");
    }

    @OnClick({R.id.btn_lingqu_apply, R.id.backk_apply, R.id.back_apply, R.id.grade_apply, R.id.btn_apply, R.id.btn_chakan_apply})
    public void onClick(View view) {
        // Returns before any action whenever `ClickUtil.isFastClick()` is true, and this applies
        // to every button here, including both back buttons.
        if (ClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.btn_lingqu_apply:
                mLr.setVisibility(View.VISIBLE);
                break;
            case R.id.back_apply:
                mLr.setVisibility(View.GONE);
                break;
            case R.id.btn_apply:
                // Fields are checked in order: name present, phone present, phone format, grade
                // chosen. Only the first failing check's toast appears, and nothing is sent.
                String names = mName.getText().toString().trim();
                String phones = mPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(names)) {
                    if (!TextUtils.isEmpty(phones)) {
                        if (checkPhone(phones)) {
                            if (!TextUtils.isEmpty(grade)) {
                                // Sends the picker's short grade label, whereas mode "3" sends the
                                // class text from the intent.
                                presenter.getData(1, 101, names, phones, grade, type, id);
                            } else {
                                showToast("请选择年级");
                            }
                        } else {
                            showToast("请填写正确的联系电话");
                        }
                    } else {
                        showToast("请填写联系电话");
                    }
                } else {
                    showToast("请填写姓名");
                }
                break;
            case R.id.grade_apply:
                pvOptions.show();
                break;
            // Opens the success screen but keeps this one on the back stack.
            case R.id.btn_chakan_apply:
                Intent intent = new Intent(this, ApplySuccessActivity.class);
                intent.putExtra("giftNotImg", giftNotImg);
                startActivity(intent);
                break;
            // `backk_apply` closes the screen, while `back_apply` above only hides the form panel.
            case R.id.backk_apply:
                finish();
                break;
        }
    }
}
