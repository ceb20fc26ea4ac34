/*
 * Account screen that shows the stored phone number, opens the phone-change screen and closes the
 * account after a confirmation dialog. Confirming sends request code 3 through the presenter. A
 * success in onResponse stops any floating player, resets the login data in shared preferences and
 * restarts MainActivity on a fresh task. The phone is read in both initView and onStart, so a
 * number changed on ChangePhoneActivity shows when the user comes back.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prisavan.yxb_parent.MainActivity;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.MusicService;
import com.prisavan.yxb_parent.bean.bean_main.Bean;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetworkUtils;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;
import com.prisavan.yxb_parent.model.model_mine.Model_Manager;
import com.yhao.floatwindow.FloatWindow;

public class ManagerActivity extends BaseMvpActivity<CommonPresenter, Model_Manager> implements ICommonView {

    @BindView(R.id.back_manager)
    ImageView mBack;
    @BindView(R.id.phone_manager)
    TextView mPhone;
    @BindView(R.id.btn_manager)
    TextView mBtn;
    @BindView(R.id.btn_cancel_manager)
    TextView mCancel;

    @Override
    protected Model_Manager getModel() {
        return new Model_Manager();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manager;
    }

    @Override
    protected void initView() {
        // An empty or missing value leaves whatever text the layout provides.
        String phone = SharedPrefrenceUtils.getString(this, "phone");
        if(!TextUtils.isEmpty(phone)){
            mPhone.setText(phone);
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.back_manager,R.id.btn_manager,R.id.btn_cancel_manager})
    public void onClick(View v){
        // Clicks that ClickUtil reports as too fast after the previous one are dropped before any
        // branch runs.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()){
            case R.id.back_manager:
                finish();
                break;
            case R.id.btn_manager:
                startActivity(new Intent(this, ChangePhoneActivity.class));
                break;
            case R.id.btn_cancel_manager:
                creatPopuu();
                break;
        }
    }

    /**
     * Builds a new confirmation dialog on each call and dims the window to 0.7 alpha until the
     * popup is dismissed.
     */
    private void creatPopuu(){
        View inflate = LayoutInflater.from(this).inflate(R.layout.popu, null);

        PopupWindow mPopupWindow = new PopupWindow();
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(inflate);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.7f;
        getWindow().setAttributes(layoutParams);

        TextView title = inflate.findViewById(R.id.title_popu);
        TextView msg = inflate.findViewById(R.id.msg_popu);
        // The title is hidden, so only the message and the two buttons show.
        title.setVisibility(View.GONE);
        msg.setText("确定退出注销账户吗？");
        TextView cancel = inflate.findViewById(R.id.cancel_popu);
        TextView sure = inflate.findViewById(R.id.sure_popu);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm button does not dismiss the popup. On success the activity finishes;
                // on failure the popup stays open behind a toast.
                presenter.getData(3, 101);
            }
        });

        // Restores full opacity however the popup closes, whether by cancel or by an outside tap.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1f;
                getWindow().setAttributes(layoutParams);
                mPopupWindow.dismiss();
            }
        });//popupWindow消失屏幕变为不透明
        // mBtn only provides the window token; the popup is centred.
        mPopupWindow.showAtLocation(mBtn, Gravity.CENTER,0,0);
    }


    @Override
    public void onResponse(int code, Object[] response) {
        switch (code) {
            case 3:
                Bean bean = (Bean) response[0];
                if(bean.getCode() == 0){
                    showToast("注销成功");
                    // The stop command goes to MusicService with the "toStop" action only when a
                    // floating window exists.
                    if(null != FloatWindow.get()){
                        FloatWindow.get().hide();
                        Intent playerIntent = new Intent(getApplicationContext(), MusicService.class);
                        playerIntent.putExtra("action","toStop");
                        startService(playerIntent);
                    }
                    // The login flag becomes "false" and the token and image are blanked; the
                    // stored phone is left unchanged.
                    SharedPrefrenceUtils.saveString(this,"isLogin","false");
                    SharedPrefrenceUtils.saveString(this,"token","");
                    SharedPrefrenceUtils.saveString(this,"image","");
                    // NEW_TASK combined with CLEAR_TASK removes every activity in the task, so
                    // Back cannot return to the account screens after the account is closed.
                    startActivity(new Intent(this,MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                }else{
                    // On failure the server message is shown and the stored login data stays as it
                    // was.
                    showToast(bean.getMsg());
                }
                break;
        }
    }



    @Override
    public void onError(Throwable e) {
        // A toast appears only when there is no connection; other errors pass without a message.
        if(!NetworkUtils.iConnected(this)){
            showToast("似乎已断开与互联网的连接。");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Repeats the read from initView so an updated number appears after returning from
        // ChangePhoneActivity.
        String phone = SharedPrefrenceUtils.getString(this, "phone");
        if(!TextUtils.isEmpty(phone)){
            mPhone.setText(phone);
        }
    }
}
