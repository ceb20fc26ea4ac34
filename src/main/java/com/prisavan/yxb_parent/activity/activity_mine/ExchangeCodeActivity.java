/*
 * Lets the user enter an exchange code and acts on the server's description of that code. initData
 * first requests user info so the child's name and class can be sent with the code. The button
 * stores the trimmed code and sends request 1. onResponse then either opens ExchangeGradeActivity
 * with the code's grade list or, for a code tied to a product id, sends request 3 and on success
 * opens ExchangeSuccess2Activity. onResponse handles the replies to these three requests in cases
 * 1 to 3.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_CodeInfo;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_Exchange;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_Grades;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_UserInfo;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetworkUtils;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.local_utils.CloseActivityClass;
import com.prisavan.yxb_parent.model.model_mine.Model_ExchangeCode;

import java.util.ArrayList;

/**
 * 兑换码：输入兑换码，按兑换码信息选择班级主题或直接兑换
 */
public class ExchangeCodeActivity extends BaseMvpActivity<CommonPresenter, Model_ExchangeCode> implements ICommonView {

    @BindView(R.id.back_exchange_code)
    ImageView mBack;
    @BindView(R.id.code_exchange_code)
    EditText mCode;
    @BindView(R.id.btn_exchange_code)
    TextView mBtn;

    /**
     * Set on each button press and reused by case 1's intent and case 3's request, so it holds the
     * text as it was at the last press, not any later edit.
     */
    private String code = "";
    /**
     * The child's name and grade from the user info, sent along with the code.
     */
    private String childrenName = "";
    private String childrenClass = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_code;
    }

    @Override
    protected void initData() {
        // Asks for user info up front; if the user taps before that reply arrives, request 1 goes
        // out with an empty name and class.
        presenter.getData(2, 101);
    }

    @Override
    protected void initView() {
        setBarColor(R.color.c_white);
        // Closed together with the grade and book list screens once the exchange is done.
        CloseActivityClass.activityList.add(this);
    }

    @Override
    protected Model_ExchangeCode getModel() {
        return new Model_ExchangeCode();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onError(Throwable e) {
        // Only a lost connection produces a message; any other failure is passed over silently.
        if (!NetworkUtils.iConnected(this)) {
            showToast("似乎已断开与互联网的连接。");
        }
    }

    @Override
    public void onResponse(int type, Object[] objects) {
        switch (type) {
            case 1://兑换码信息
                // objects[0] is cast to the reply type expected for the case, so a different
                // object there throws ClassCastException.
                Bean_CodeInfo codeInfo = (Bean_CodeInfo) objects[0];
                // A non-zero code means the server rejected the request, and its message is shown
                // instead.
                if (codeInfo.getCode() == 0) {
                    if (codeInfo.getData() != null) {
                        if (codeInfo.getData().getGrades() != null && codeInfo.getData().getGrades().size() > 0) {
                            // A code with grades goes on to choosing a grade theme.
                            ArrayList<Bean_Grades> list = new ArrayList<>();
                            // Copies each grade's name and id into a new Bean_Grades; for example,
                            // a code with two grades gives a list of two for the "list" extra.
                            for (int i = 0; i < codeInfo.getData().getGrades().size(); i++) {
                                list.add(new Bean_Grades(codeInfo.getData().getGrades().get(i).getGrades(), codeInfo.getData().getGrades().get(i).getGradeId()));
                            }
                            // The next screen receives the grade list, the code as entered and the
                            // code's channel id.
                            Intent intent = new Intent(this, ExchangeGradeActivity.class);
                            intent.putExtra("list", list);
                            intent.putExtra("code", code);
                            intent.putExtra("channelId", codeInfo.getData().getChannelId());
                            startActivity(intent);
                        } else if (!TextUtils.isEmpty(codeInfo.getData().getProductId())) {
                            // A code for one product is exchanged directly.
                            presenter.getData(3, 101, code, codeInfo.getData().getProductId());
                        }
                    }
                } else {
                    // A code that passes with neither grades nor a product id falls through both
                    // branches above without any message.
                    showToast(codeInfo.getMsg());
                }
                break;
            case 2://用户信息
                Bean_UserInfo userInfo = (Bean_UserInfo) objects[0];
                if (userInfo.getCode() == 0) {
                    if (userInfo.getData() != null && userInfo.getData().getUserChildren() != null) {
                        // Name and class are each overwritten only by a non-empty value, so an
                        // empty field keeps its default empty string.
                        if (!TextUtils.isEmpty(userInfo.getData().getUserChildren().getChildrenName())) {
                            childrenName = userInfo.getData().getUserChildren().getChildrenName();
                        }
                        if (!TextUtils.isEmpty(userInfo.getData().getUserChildren().getChildrenClass())) {
                            childrenClass = userInfo.getData().getUserChildren().getChildrenClass();
                        }
                    }
                } else {
                    showToast(userInfo.getMsg());
                }
                break;
            case 3://直接兑换
                Bean_Exchange exchange = (Bean_Exchange) objects[0];
                if (exchange.getCode() == 0) {
                    // On success the success screen is started before exitClient is called.
                    startActivity(new Intent(this, ExchangeSuccess2Activity.class));
                    CloseActivityClass.exitClient();
                } else {
                    showToast(exchange.getMsg());
                }
                break;
        }
    }

    @OnClick({R.id.back_exchange_code, R.id.btn_exchange_code})
    public void onClick(View view) {
        // Drops the tap whenever ClickUtil.isFastClick() is true, before the switch, so back is
        // throttled along with the exchange button.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_exchange_code:
                finish();
                break;
            case R.id.btn_exchange_code:
                // Trimming makes a code of only spaces count as empty, which shows the prompt
                // instead of sending a request.
                code = mCode.getText().toString().trim();
                if (!TextUtils.isEmpty(code)) {
                    // Model_ExchangeCode sends params[2] as codePwd and params[1] as treeId.
                    presenter.getData(1, 101, "", code, childrenName, childrenClass);
                } else {
                    showToast("请输入兑换码");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing this screen here matches the add in initView, so the shared list stops holding
        // it once it is destroyed.
        CloseActivityClass.activityList.remove(this);
    }
}
