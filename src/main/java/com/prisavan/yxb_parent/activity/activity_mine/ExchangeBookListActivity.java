/*
 * Shows the products available for a grade and lets the user activate a card against the first
 * product. initView reads grades, grade, code and channelId from the launching Intent and sets up
 * two RecyclerViews, one over the book list and one over the course list. initData sends request 1
 * with grade, so initView must have run first. onResponse case 1 refills both lists by
 * curriculumFlag and records the first product's id. The activation button opens a confirmation
 * popup whose confirm action either forwards to AddressActivity or sends exchange request 2,
 * depending on channelId.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.adapter.adapter_mine.RvAdapter_ExchangeBookList;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_Exchange;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_ProductList;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetworkUtils;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.local_utils.CloseActivityClass;
import com.prisavan.yxb_parent.model.model_mine.Model_ExchangeBookList;

import java.util.ArrayList;

/**
 * 类名:ExchangeBookListActivity 描述：兑换书籍列表
 */

public class ExchangeBookListActivity extends BaseMvpActivity<CommonPresenter, Model_ExchangeBookList> implements ICommonView {
    @BindView(R.id.back_exchange_book_list)
    ImageView mBack;
    @BindView(R.id.book_exchange_book_list)
    TextView mBook;
    @BindView(R.id.tv_book_exchange_book)
    TextView mTvBook;
    @BindView(R.id.tv_course_exchange_book)
    TextView mTvCourse;
    @BindView(R.id.rv_exchange_book_list)
    RecyclerView mRv;
    @BindView(R.id.rv_exchange_course_list)
    RecyclerView mRvCourse;
    @BindView(R.id.btn_exchange_book_list)
    TextView mBtn;
    /**
     * Shown as text in mBook.
     */
    private String grades;
    /**
     * Sent with the product request and passed on to ExchangeSuccessActivity or AddressActivity.
     */
    private String grade;
    /**
     * Sent with the exchange request or passed to AddressActivity; it is never shown on this
     * screen.
     */
    private String code;
    /**
     * Chooses the confirm path in creatPopu; read with equals, so it must be present in the
     * Intent.
     */
    private String channelId;
    private RvAdapter_ExchangeBookList adapter;
    /**
     * Products whose curriculumFlag is "0", shown through adapter in mRv; the same list object is
     * cleared and refilled in place on each response.
     */
    private ArrayList<Bean_ProductList.DataBean.ProductBean> list = new ArrayList<>();
    /**
     * Products whose curriculumFlag is "1", shown through adapterCourse in mRvCourse.
     */
    private ArrayList<Bean_ProductList.DataBean.ProductBean> list_couse =new ArrayList<>();
    private RvAdapter_ExchangeBookList adapterCourse;
    /**
     * Id of the first product in the last non-empty response, whatever its flag; it stays 0 until
     * one arrives and is the only product id sent on activation.
     */
    private int productId=0;

    @Override
    protected void initData() {
        // The answer returns as requestCode 1; grade must already be set by initView.
        presenter.getData(1, 101,grade);
    }

    @Override
    protected void initView() {
        grades = getIntent().getStringExtra("grades");
        grade = getIntent().getStringExtra("grade");
        code = getIntent().getStringExtra("code");
        channelId = getIntent().getStringExtra("channelId");
        mBook.setText(grades);
        // The third argument tells the shared adapter class which list it is showing; the book
        // list below passes "book".
        adapterCourse = new RvAdapter_ExchangeBookList(this, list_couse,"course");
        mRvCourse.setLayoutManager(new LinearLayoutManager(this));
        mRvCourse.setAdapter(adapterCourse);

        adapterCourse.setOnclickListener(new RvAdapter_ExchangeBookList.OnclickListener() {
            @Override
            public void itemclick(int pos) {
            }
        });
        adapter = new RvAdapter_ExchangeBookList(this, list,"book");
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        adapter.setOnclickListener(new RvAdapter_ExchangeBookList.OnclickListener() {
            @Override
            public void itemclick(int pos) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_book_list;
    }

    @Override
    protected Model_ExchangeBookList getModel() {
        return new Model_ExchangeBookList();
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
    public void onResponse(int requestCode, Object[] result) {
        switch (requestCode) {
            case 1:
                Bean_ProductList bean_product = (Bean_ProductList) result[0];
                // The lists are cleared only on a success code, so a failure keeps the previous
                // items and shows the server's message.
                if (bean_product.getCode() == 0) {
                    list.clear();
                    list_couse.clear();
                    if (bean_product.getData() != null) {
                        // Visibility of both views changes only when the product list is
                        // non-empty; null data or an empty list leaves both lists cleared and the
                        // views as they were.
                        if (bean_product.getData().getProduct() != null && bean_product.getData().getProduct().size() > 0) {
                            productId = bean_product.getData().getProduct().get(0).getProductId();
                            for (int i = 0; i < bean_product.getData().getProduct().size(); i++) {
                                // A product whose flag is neither "0" nor "1" goes into neither
                                // list: flags 0, 1, 2 give one book, one course and one dropped
                                // product.
                                if (bean_product.getData().getProduct().get(i).getCurriculumFlag().equals("0")) {
                                    list.add(bean_product.getData().getProduct().get(i));
                                } else if (bean_product.getData().getProduct().get(i).getCurriculumFlag().equals("1")) {
                                    list_couse.add(bean_product.getData().getProduct().get(i));
                                }
                            }
                            if (list.size() > 0) {
                                mRv.setVisibility(View.VISIBLE);
                            } else {
                                mRv.setVisibility(View.GONE);
                            }
                            if (list_couse.size() > 0) {
                                mRvCourse.setVisibility(View.VISIBLE);
                            } else {
                                mRvCourse.setVisibility(View.GONE);
                            }
                        }
                    }
                    // Runs on every success response, even with null data, so both views redraw
                    // from whatever the lists now hold.
                    adapter.notifyDataSetChanged();
                    adapterCourse.notifyDataSetChanged();
                } else {
                    showToast(bean_product.getMsg());
                }
                break;
            case 2:
                Bean_Exchange bean_exchange= (Bean_Exchange) result[0];
                // On success, ExchangeSuccessActivity starts with grade, this screen finishes, and
                // then CloseActivityClass.exitClient runs.
                if (bean_exchange.getCode() == 0) {
                        Intent intent = new Intent(ExchangeBookListActivity.this, ExchangeSuccessActivity.class);
                        intent.putExtra("grade", grade);
                        startActivity(intent);
                    finish();
                    CloseActivityClass.exitClient();
                } else {
                    showToast(bean_exchange.getMsg());
                }

                break;
        }
    }

    @OnClick({R.id.back_exchange_book_list, R.id.btn_exchange_book_list})
    public void onClick(View view) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_exchange_book_list:
                //返回
                finish();
                break;
            case R.id.btn_exchange_book_list:
                    // The button only opens the confirmation popup; nothing is sent until its
                    // confirm action runs.
                    creatPopu();
                break;

        }
    }
    private void creatPopu() {
        View view = LayoutInflater.from(this).inflate(R.layout.popu, null);
        final PopupWindow mPopupWindow = new PopupWindow();
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);//设置宽
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//设置高
        mPopupWindow.setContentView(view);//设置布局
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());//设置背景
        mPopupWindow.setFocusable(true);//设置可获取焦点
        mPopupWindow.setOutsideTouchable(true);//设置点击外部可消失
        //设置背景透明
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the window to 0.7 while the popup is up; onDismiss sets it back to 1f, so any way
        // of closing the popup, including an outside touch, restores it.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);

        TextView tvTitle = view.findViewById(R.id.title_popu);
        TextView tvMsg = view.findViewById(R.id.msg_popu);
        TextView tvCancel = view.findViewById(R.id.cancel_popu);
        TextView tvSure = view.findViewById(R.id.sure_popu);

        tvTitle.setText("确认激活吗？");
        tvMsg.setText("学习卡只有一次激活机会，激活之后将会作废，确认激活吗？");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Activation needs at least one book product; a response with only course products
                // gets the toast instead, although productId may still come from a course product.
                if(list.size()>0) {
                    // For "2" or "3", this activity is registered in
                    // CloseActivityClass.activityList and AddressActivity opens with productId,
                    // code, grade and type "alone". For "1", exchange request 2 is sent directly.
                    // Any other value does nothing except close the popup.
                    if (channelId.equals("2") || channelId.equals("3")) {
                        //跳转到地址列表界面
                        CloseActivityClass.activityList.add(ExchangeBookListActivity.this);
                        Intent intent_address = new Intent(ExchangeBookListActivity.this, AddressActivity.class);
                        intent_address.putExtra("productId", productId + "");
                        intent_address.putExtra("code", code);
                        intent_address.putExtra("grade", grade);
                        intent_address.putExtra("type", "alone");
                        startActivity(intent_address);
                    } else if (channelId.equals("1")) {
                        presenter.getData(2, 101, code,productId+"");
                    }
                }else{
                    showToast("该套装下暂无套装");
                }
                // Closes the popup on every confirm path, which runs onDismiss and restores the
                // window alpha.
                mPopupWindow.dismiss();
            }
        });

        //添加pop窗口关闭事件
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                //设置背景颜色变化为1f不透明
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                mPopupWindow.dismiss();
            }
        });
        // Centred over the window that contains mBtn, with no offset.
        mPopupWindow.showAtLocation(mBtn,Gravity.CENTER,0,0);
    }
}
