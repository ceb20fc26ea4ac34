/*
 * Shows the user's redemption records in a vertical list and lets them copy a record's code to the
 * clipboard. On start it asks the server for the records (request 1), fills the list, or shows an
 * empty-state view when there are none. The service icon sends request 2, and its reply opens a
 * popup with a code image that can be saved. The course area opens a second popup. Both popups dim
 * the window while open and restore it on dismissal.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.ClipboardManager;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.adapter.adapter_mine.RvAdapter_ExchangeRecord;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_QeuryQrcode;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_ExchangeRecord;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetworkUtils;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.local_utils.DonwloadSaveImg;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;
import com.prisavan.yxb_parent.model.model_mine.Model_ExchangeRecord;
import com.yhao.floatwindow.FloatWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换记录
 */
public class ExchangeRecordActivity extends BaseMvpActivity<CommonPresenter, Model_ExchangeRecord> implements ICommonView {
    @BindView(R.id.back_exchange_record)
    ImageView mBack;
    @BindView(R.id.rv_exchange_record)
    RecyclerView mRv;
    private RvAdapter_ExchangeRecord adapter;
    /**
     * Backing list handed to the adapter. onResponse clears and refills it in place and then
     * notifies the adapter, and the copy callback reads codes from it by position.
     */
    private ArrayList<Bean_ExchangeRecord.DataBean.RecordsBean> list = new ArrayList<>();
    @BindView(R.id.none_exchange_record)
    LinearLayout mNone;
    @BindView(R.id.button_exchange_record)
    ImageView mButton;
    @BindView(R.id.service_exchange_record)
    ImageView mService;
    @BindView(R.id.lr_course_ecchange_record)
    LinearLayout mLrCourse;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_record;
    }

    @Override
    protected Model_ExchangeRecord getModel() {
        return new Model_ExchangeRecord();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected void initData() {
        // Request code 1 loads the redemption records; request code 2 is sent later by the service
        // icon.
        presenter.getData(1,101);
    }

    @Override
    protected void initView() {
        //悬浮窗播放器图片
        String image = SharedPrefrenceUtils.getString(this, "image");
        // The image is loaded, cropped to a circle, only when a stored player image exists and the
        // floating window shows its player image view. If any of these is missing, the load is
        // skipped.
        if (!TextUtils.isEmpty(image)){
            if (FloatWindow.get()!=null&&FloatWindow.get().getView()!=null){
                if (FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer)!=null){
                    ImageView imageView = FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer);
                    RequestOptions options = new RequestOptions();
                    RequestOptions options1 = RequestOptions.bitmapTransform(new CircleCrop());
                    Glide.with(this).load(image)
                            .apply(options1)
                            .into(imageView);
                }
            }
        }
        setBarColor(R.color.c_white);
        adapter = new RvAdapter_ExchangeRecord(this,list);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        //复制激活码
        adapter.setOnclickListenerCopy(new RvAdapter_ExchangeRecord.OnclickListenerCopy() {
            @Override
            public void itemclickCopy(int position) {
                // Copies the tapped record's code only when it is non-empty, and only then
                // confirms with a toast.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if (!TextUtils.isEmpty(list.get(position).getCodeId()))
                {
                    cmb.setText(list.get(position).getCodeId());
                    showToast("复制成功");
                }

            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onError(Throwable e) {
        // Only a lost connection is reported; any other error produces no message.
        if (!NetworkUtils.iConnected(this)) {
            showToast("似乎已断开与互联网的连接。");
        }
    }

    @Override
    public void onResponse(int requestcode, Object[] objects) {
        switch (requestcode){
            case 1:
                Bean_ExchangeRecord record  = (Bean_ExchangeRecord) objects[0];
                if (record.getCode()==0){
                    // The empty state is set first and replaced only when records arrive, so a
                    // missing or empty list leaves it showing. The course layout ends up hidden
                    // after every successful response.
                    list.clear();
                    mNone.setVisibility(View.VISIBLE);
                    mRv.setVisibility(View.GONE);
                    mLrCourse.setVisibility(View.GONE);
                    if (record.getData()!=null ){
                        if (record.getData().getRecords()!=null)
                        {
                            if (record.getData().getRecords().size()>0)
                            {
                                List<Bean_ExchangeRecord.DataBean.RecordsBean> records = record.getData().getRecords();
                                list.addAll(records);
                                mNone.setVisibility(View.GONE);
                                mRv.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // Notifies even when nothing was added, so rows from an earlier load
                    // disappear.
                    adapter.notifyDataSetChanged();
                }else {
                    showToast(record.getMsg());
                }
                break;
            case 2:
                // Reply to the service icon. The first app code's image is shown in a popup, and
                // no popup opens when the code list is missing or empty.
                Bean_QeuryQrcode qeuryQrcode = (Bean_QeuryQrcode) objects[0];
                if (qeuryQrcode.getCode()==0){
                    if(qeuryQrcode.getData()!=null){
                        if(qeuryQrcode.getData().getAppCode()!=null){
                            if(qeuryQrcode.getData().getAppCode().size()>0){
                                creatPopuu(qeuryQrcode.getData().getAppCode().get(0).getCodeImg());
                            }
                        }
                    }
                }else {
                    showToast(qeuryQrcode.getMsg());
                }
                break;
        }
    }

    @OnClick({R.id.back_exchange_record,
            R.id.none_exchange_record,
            R.id.button_exchange_record,
            R.id.service_exchange_record,
            R.id.lr_course_ecchange_record})
    public void onClick(View view) {
        // Rapid repeated taps are dropped before any branch runs.
        if (ClickUtil.isFastClick()){
            return;
        }
        switch (view.getId()){
            case R.id.back_exchange_record:
                finish();
                break;
            case R.id.button_exchange_record:
                Intent intent = new Intent(this, ExchangeCodeActivity.class);
                startActivity(intent);
                break;
            case R.id.service_exchange_record:
                // The result comes back through onResponse case 2.
                presenter.getData(2,101);
                break;
            case R.id.lr_course_ecchange_record:
                creatPopu();
                break;
        }
    }

    /**
     * Builds a centered popup that shows the given image. While it is open, the activity window is
     * dimmed to 0.7 alpha, and full opacity is restored whichever way the popup closes.
     */
    private void creatPopuu(String codeImg) {
        // 用于PopupWindow的View
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_service, null, false);
        final PopupWindow mPopupWindow = new PopupWindow();
        // 设置ClockPopupWindow的宽度
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置ClockPopupWindow的高度
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //将视图加载到popup里来
        mPopupWindow.setContentView(contentView);
        // 设置ClockPopupWindow可点击
        mPopupWindow.setFocusable(true);
        // 设置ClockPopupWindow的背景
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());//这双重属性保证让点空白处popup消失
        mPopupWindow.setOutsideTouchable(true);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.7f;
        getWindow().setAttributes(layoutParams);
        ImageView mDismiss = (ImageView) contentView.findViewById(R.id.dismiss_popu_service);
        ImageView mIvPopuService =(ImageView) contentView.findViewById(R.id.iv_popu_service);
        TextView mBtnPopuService = (TextView) contentView.findViewById(R.id.btn_popu_service);
        // The placeholder and error images cover loading and failure. With an empty codeImg no
        // load starts at all.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.qidongye).error(R.drawable.qidongye);
        if (!TextUtils.isEmpty(codeImg)){
            Glide.with(this).load(codeImg)
                    .apply(options)
                    .into(mIvPopuService);
        }
        // Dismisses first, then saves the image when one was given.
        mBtnPopuService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                if (!TextUtils.isEmpty(codeImg)){
                    DonwloadSaveImg.donwloadImg(ExchangeRecordActivity.this,codeImg);
                }
            }
        });
        mDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        //关闭时恢复窗口透明度
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            // Every way of closing the popup ends here: the button, the close icon, back, or a tap
            // outside. So alpha is restored in each case.
            public void onDismiss() {
                WindowManager.LayoutParams lp=getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
                mPopupWindow.dismiss();
            }
        });
        // 设置好参数之后再show
        mPopupWindow.showAtLocation(mService,Gravity.CENTER,0,0);
    }

    /**
     * 绑定课程 popu
     */
    private void creatPopu() {
        // 用于PopupWindow的View
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_course, null, false);
        // Same popup setup as creatPopuu, but with the course layout and only a close icon to act
        // on.
        final PopupWindow mPopupWindowcourse = new PopupWindow();
        // 设置ClockPopupWindow的宽度
        mPopupWindowcourse.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置ClockPopupWindow的高度
        mPopupWindowcourse.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //将视图加载到popup里来
        mPopupWindowcourse.setContentView(contentView);
        // 设置ClockPopupWindow可点击
        mPopupWindowcourse.setFocusable(true);
        // 设置ClockPopupWindow的背景
        mPopupWindowcourse.setBackgroundDrawable(new BitmapDrawable());//这双重属性保证让点空白处popup消失
        mPopupWindowcourse.setOutsideTouchable(true);
        // Dims the window while the popup is open; the dismiss listener below sets alpha back to
        // 1.0.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.7f;
        getWindow().setAttributes(layoutParams);
        ImageView mClose = (ImageView) contentView.findViewById(R.id.close_popu_course);
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindowcourse.dismiss();
            }
        });
        //关闭时恢复窗口透明度
        mPopupWindowcourse.setOnDismissListener(new PopupWindow.OnDismissListener() {

            public void onDismiss() {
                WindowManager.LayoutParams lp=getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
                mPopupWindowcourse.dismiss();
            }
        });
        // 设置好参数之后再show
        mPopupWindowcourse.showAtLocation(mService,Gravity.CENTER,0,0);
    }
}
