/*
 * Collects a receiver name, phone, region and street address, and submits them with the intent's
 * code and productId as an exchange request. On start it requests the region list and stores it
 * through CommonUtils. Tapping the region field sends MSG_LOAD_DATA to mHandler, which builds
 * parallel option lists on a background thread if they are empty and then shows a three-level
 * picker. The picked names fill area, which submitting requires. A successful type-2 response
 * either closes all activities or opens ExchangeSuccessActivity, depending on the type extra.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_Exchange;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetworkUtils;
import com.prisavan.yxb_parent.local_utils.Areautil.AreaBean;
import com.prisavan.yxb_parent.local_utils.Areautil.CommonUtils;
import com.prisavan.yxb_parent.local_utils.Areautil.JsonBean;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.local_utils.CloseActivityClass;
import com.prisavan.yxb_parent.model.model_mine.Model_Address;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends BaseMvpActivity<CommonPresenter, Model_Address> implements ICommonView {

    @BindView(R.id.back_address)
    ImageView mBack;
    @BindView(R.id.name_address)
    EditText mName;
    @BindView(R.id.tel_address)
    EditText mTel;
    @BindView(R.id.area_address)
    TextView mArea;
    @BindView(R.id.address_address)
    EditText mAddress;
    @BindView(R.id.btn_address)
    TextView mBtn;

    /**
     * initView replaces these defaults with the launching intent's extras. code and productId are
     * only forwarded in the submit request, and grade only to the success screen.
     */
    private String productId = "";
    private String code = "";
    private String grade = "";
    private String type = "";//兑换成功的跳转方式 many->多个 alone->单个

    @Override
    protected void initData() {
        presenter.getData(1, 101);
    }

    @Override
    protected void initView() {
        productId = getIntent().getStringExtra("productId");
        code = getIntent().getStringExtra("code");
        type = getIntent().getStringExtra("type");
        grade = getIntent().getStringExtra("grade");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected Model_Address getModel() {
        return new Model_Address();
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
    public void onResponse(int type, Object[] t) {
        // The case numbers match the first argument given to presenter.getData: 1 for the region
        // list, 2 for the submit.
        switch (type) {
            case 1:
                AreaBean bean = (AreaBean) t[0];
                if (bean.getCode() == 0) {
                    CommonUtils.saveAreaListData(bean.getData().getList());
                }
                break;

            case 2:
                Bean_Exchange b = (Bean_Exchange) t[0];
                if (b.getCode() == 0) {
                    // this.type is the intent extra, because the parameter named type is the
                    // response kind. Any value other than "many" or "alone" leaves this screen
                    // open after a successful exchange.
                    if (this.type.equals("many")) {//多个一起兑换
                        finish();
                        CloseActivityClass.exitClient();//关闭所有activity
                    } else if (this.type.equals("alone")) {//单个兑换后跳兑换成功页面
                        Intent intent = new Intent(AddressActivity.this, ExchangeSuccessActivity.class);
                        intent.putExtra("grade", grade);
                        startActivity(intent);
                        finish();
                        CloseActivityClass.exitClient();//关闭所有activity
                    }

                } else {
                    // A nonzero code shows the response message and keeps the form filled so it
                    // can be sent again.
                    showToast(b.getMsg());
                }
                break;
        }
    }

    @OnClick({R.id.back_address, R.id.area_address, R.id.btn_address})
    public void onClick(View v) {
        if (ClickUtil.isFastClick()) return;
        switch (v.getId()) {

            case R.id.back_address://返回
                finish();
                break;
            case R.id.area_address://选择省市区
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
                // The picker is reached through mHandler, so the first tap, which parses, and
                // later taps, which do not, share one path.
                mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                break;
            case R.id.btn_address://提交

                // The checks run in this order and stop at the first failure, so each tap shows at
                // most one toast: name, phone present, phone format via checkPhone, region chosen,
                // street address.
                String name = mName.getText().toString().trim();
                String tel = mTel.getText().toString().trim();
                String address = mAddress.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("请填写收货人姓名");
                    return;
                }
                if (TextUtils.isEmpty(tel)) {
                    showToast("请填写手机号");
                    return;
                }
                if (!checkPhone(tel)) {
                    showToast("请填写正确的手机号");
                    return;
                }
                // area is set only by the picker callback, so this check fails until a region has
                // been picked.
                if (TextUtils.isEmpty(area)) {
                    showToast("请选择地区");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    showToast("请填写详细地址");
                    return;
                }


                // The region is sent as the joined names held in area.
                presenter.getData(2, 101, code, productId + "", name, tel, area, address);

                break;


        }
    }

    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    private Thread thread;

    /**
     * Parallel lists for the picker: entry i of options2Items holds the city names of
     * options1Items[i], and entry [i][j] of options3Items holds the district names of that city.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * These have the same shape as options2Items and options3Items but hold codes, so the picked
     * indices also find a code.
     */
    private ArrayList<ArrayList<String>> options2CodeItems = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3CodeItems = new ArrayList<>();

    /**
     * Created with the no-argument Handler constructor while the activity is being built, so it
     * uses the main thread's looper. Messages sent from the parsing thread are therefore handled
     * on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Parsing runs only when any of the three lists is empty; once they are
                    // filled, taps go straight to MSG_LOAD_SUCCESS.
                    if (options1Items == null || options1Items.size() <= 0 || options2Items == null || options2Items.size() <= 0 || options3Items == null || options3Items.size() <= 0) {
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();// 子线程中解析省市区数据
                            }
                        });
                        thread.start();
                    } else {
                        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
                    }


                    break;

                case MSG_LOAD_SUCCESS:
                    showPickerView();// 弹出选择器
                    break;

                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };


    private String area = "";
    private String areaId = "";
    private String province = "";
    private String city = "";
    private String county = "";

    /**
     * 地区选择器
     */
    private void showPickerView() {// 弹出选择器

        // The callback receives the chosen index at each level. Each guard yields "" when a level
        // has no entries; for example, a city with no districts gives county "" and area becomes
        // province + city with no separator.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                city = options2Items.size() > 0 && options2Items.get(options1).size() > 0
                        ? options2Items.get(options1).get(options2) : "";
                county = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0
                        ? options3Items.get(options1).get(options2).get(options3) : "";
                area = province + city + county;
                // Uses the same indices as county, so areaId is the district code or "".
                String areacode = options2CodeItems.size() > 0
                        && options3CodeItems.get(options1).size() > 0
                        && options3CodeItems.get(options1).get(options2).size() > 0
                        ? options3CodeItems.get(options1).get(options2).get(options3) : "";
                areaId = areacode;
                mArea.setText(area);
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        /*三级选择器*/
        if (options1Items != null && options2Items != null && options3Items != null) {
            // If any list is empty, the picker is built but not shown, so the tap has no visible
            // effect.
            if (options1Items.size() > 0 && options2Items.size() > 0 && options3Items.size() > 0) {
                pvOptions.setPicker(options1Items, options2Items, options3Items);
                pvOptions.show();
            }

        }


    }

    /**
     * Runs on the thread started from mHandler. It reads the region tree from
     * CommonUtils.convertAreaBean and appends one entry per province to each of the four nested
     * lists.
     */
    private void initJsonData() {//解析数据

        options1Items = CommonUtils.convertAreaBean();

        // Example: a province with two cities, the first of which has three districts, adds [c0,
        // c1] to options2Items and [[d0, d1, d2], [...]] to options3Items. The code lists get
        // codes in the same shape.
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<String> CityList2 = new ArrayList<>();//该省的城市列表（第二级
            ArrayList<String> CityListCode = new ArrayList<>();//该省的城市列表（第二级
            ArrayList<ArrayList<String>> FysList2 = new ArrayList<>();//每个城市的地区列表（第三级）
            ArrayList<ArrayList<String>> FysListCode = new ArrayList<>();//每个城市的地区列表（第三级）
            for (int c = 0; c < options1Items.get(i).getCityList().size(); c++) {
                CityList2.add(options1Items.get(i).getCityList().get(c).getName());
                CityListCode.add(options1Items.get(i).getCityList().get(c).getCode());

                ArrayList<String> Fys2 = new ArrayList<>();
                ArrayList<String> FysCode = new ArrayList<>();
                List<JsonBean.AreaBean> fyList = options1Items.get(i).getCityList().get(c).getArea();
                List<String> dfy = new ArrayList<>();
                List<String> dfypost = new ArrayList<>();

                for (int d = 0; d < fyList.size(); d++) {
                    dfy.add(fyList.get(d).getName());
                    dfypost.add(fyList.get(d).getCode());
                }

                Fys2.addAll(dfy);
                FysCode.addAll(dfypost);
                FysList2.add(Fys2);
                FysListCode.add(FysCode);
            }
            options2Items.add(CityList2);
            options2CodeItems.add(CityListCode);
            options3Items.add(FysList2);
            options3CodeItems.add(FysListCode);
        }
        // Posting through mHandler moves the picker display back to the main thread.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

}
