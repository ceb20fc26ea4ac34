/*
 * Hosts the discover screen: a horizontal tab strip above a ViewPager of five child fragments,
 * where the selected page's tab is enlarged and a strip background is picked per page. Tab clicks
 * move the pager, and the pager's page-selected callback restyles the tabs, so the two always meet
 * in onPageSelected. On each start it asks the presenter for banners and, for a logged-in user,
 * for gift data; responses come back through onResponse keyed by method number. A positive gift
 * total opens a dimming popup whose claim button sends request 3, whose reply then switches the
 * popup's views.
 */
package com.prisavan.yxb_parent.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.prisavan.yxb_parent.MainActivity;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.adapter.adapter_discover.VpDiscoverAdapter;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_QueryBanner;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_QueryAppGift;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_SaveAppgift;
import com.prisavan.yxb_parent.fragment.fragment_found.Fragment_Found1;
import com.prisavan.yxb_parent.fragment.fragment_found.Fragment_Found2;
import com.prisavan.yxb_parent.fragment.fragment_found.Fragment_Found5;
import com.prisavan.yxb_parent.fragment.fragment_found.Fragment_Recommend;
import com.prisavan.yxb_parent.fragment.fragment_found.Fragment_Text;
import com.prisavan.yxb_parent.frame.BaseFragment;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetworkUtils;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;
import com.prisavan.yxb_parent.local_utils.jj_utils.GuideView;
import com.prisavan.yxb_parent.model.Model_Discover;
import com.yhao.floatwindow.FloatWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter and model come from getPresenter and getModel; results arrive through the
 * ICommonView callbacks onError and onResponse.
 */
public class Fragment_Discover extends BaseFragment<CommonPresenter, Model_Discover> implements ICommonView {

    private static final String TAG = "Fragment_Discover";

    @BindView(R.id.hor_scroll_discover)
    HorizontalScrollView mHorScroll;
    @BindView(R.id.tab1_discover)
    TextView mTab1;
    @BindView(R.id.tab2_discover)
    RelativeLayout mTab2;
    @BindView(R.id.tab22_discover)
    ImageView mTab22;
    @BindView(R.id.tab222_discover)
    ImageView mTab222;
    @BindView(R.id.tab3_discover)
    TextView mTab3;
    @BindView(R.id.tab4_discover)
    TextView mTab4;
    @BindView(R.id.tab5_discover)
    TextView mTab5;
    @BindView(R.id.tab6_discover)
    TextView mTab6;
    @BindView(R.id.tab7_discover)
    TextView mTabRecommend;
    @BindView(R.id.tab8_discover)
    TextView mTab8;
    @BindView(R.id.vp_discover)
    ViewPager mVp;
    @BindView(R.id.lr_tab_discover)
    LinearLayout mRLTab;
    /**
     * Pager pages in display order; index i here pairs with index i in tvList.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Tab views indexed by page number: 0 mTab1, 1 mTabRecommend, 2 mTab2 (a RelativeLayout, not a
     * TextView), 3 mTab5, 4 mTab8.
     */
    private ArrayList<View> tvList = new ArrayList<View>();
    /**
     * Set to "isInit" at the end of initView, so a non-empty value means the pages and tab list
     * exist.
     */
    public String isInit = "";
    private Handler handler;
    private Fragment_Found1 fragment_found1;
    /**
     * Advertising image addresses from the latest successful banner response, refilled on each
     * one.
     */
    private List<String> list_iv = new ArrayList<>();
    /**
     * mGet and mLrMsg are assigned only inside creatPopu, so response 3 needs a popup to have been
     * built first.
     */
    private TextView mGet;
    private LinearLayout mLrMsg;
    /**
     * Counts gift popups shown; onStart stops querying gifts once it reaches 2.
     */
    private int dlb_count = 0;
    private String advVideo = "";
    private GuideView guideView1;
    private GuideView guideView3;
    /**
     * fragment_found1 is created in initView, so this must not run before initView.
     */
    public void spreadData(){
            fragment_found1.setSpreadIntent();

    }

    @Override
    protected void initView() {
        // Cleared first so a second initView call does not append the tabs again and shift the
        // index pairing.
        tvList.clear();
        tvList.add(mTab1);
        tvList.add(mTabRecommend);
        tvList.add(mTab2);
        tvList.add(mTab5);
        tvList.add(mTab8);
        // The add order below fixes page numbers and must match tvList and the onClick switch.
        fragments = new ArrayList<>();
        fragment_found1 = new Fragment_Found1();
        fragments.add(fragment_found1);
        fragments.add(new Fragment_Recommend());
        fragments.add(new Fragment_Found2());
        fragments.add(Fragment_Found5.getInstance("2"));
        fragments.add(new Fragment_Text());
        VpDiscoverAdapter adapter = new VpDiscoverAdapter(getChildFragmentManager(), fragments);
        mVp.setAdapter(adapter);
        // Every page change, whether from a swipe, onClick or chooseRecomemend2, comes through
        // here to restyle the tabs.
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pages 2 to 4 scroll the tab strip to its right end and pages 0 and 1 to its left
                // end, so the selected tab stays visible.
                if (position == 3) {
                    mHorScroll.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    chooseRecomemend(3);
                    mRLTab.setBackground(getContext().getResources().getDrawable(R.drawable.distop));
                } else if (position == 4) {
                    mHorScroll.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    chooseRecomemend(4);
                    mRLTab.setBackground(getContext().getResources().getDrawable(R.drawable.distop));
                } else if (position == 2) {
                    mHorScroll.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    chooseRecomemend(2);
                    mRLTab.setBackground(getContext().getResources().getDrawable(R.drawable.distop));
                } else if (position == 5) {
                    mHorScroll.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    chooseRecomemend(5);
                    mRLTab.setBackground(getContext().getResources().getDrawable(R.color.c_purple));
                }else if (position == 0) {
                    mHorScroll.fullScroll(HorizontalScrollView.FOCUS_LEFT);
                    chooseRecomemend(0);
                    mRLTab.setBackground(getContext().getResources().getDrawable(R.drawable.distop));
                }else if (position == 1) {
                    mHorScroll.fullScroll(HorizontalScrollView.FOCUS_LEFT);
                    chooseRecomemend(1);
                    mRLTab.setBackground(getContext().getResources().getDrawable(R.drawable.distop));
                }



            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        isInit = "isInit";
        // Casts the host to MainActivity, so this fragment only works inside that activity.
        handler = ((MainActivity) getActivity()).handler;
    }


    @Override
    protected Model_Discover getModel() {
        return new Model_Discover();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onError(Throwable ex) {
        // Errors are shown to the user only when there is no connection; other failures produce no
        // message.
        if (!NetworkUtils.iConnected(getContext())) {
            showToast("似乎已断开与互联网的连接。");
        }
    }

    @Override
    public void onResponse(int method, Object[] args) {
        // Method numbers match the presenter.getData calls: 1 banners from onStart, 2 gift query
        // from onStart, 3 gift claim from the popup button.
        switch (method) {
            case 1:
                Bean_QueryBanner bean_queryBanner = (Bean_QueryBanner) args[0];
                if (bean_queryBanner.getCode() == 0) {


                    // The floating window is hidden when no "image" preference is stored or the
                    // user is not logged in.
                    if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(getContext(), "image"))||getLogin().equals("false")) {
                        if (FloatWindow.get() != null) {
                            FloatWindow.get().hide();
                        }

                    }
                    if (bean_queryBanner.getData() != null) {
                        if (bean_queryBanner.getData().getBannerList() != null && bean_queryBanner.getData().getBannerList().size() > 0) {
                            list_iv.clear();
                            List<Bean_QueryBanner.DataBean.BannerListBean> bannerListBeans = bean_queryBanner.getData().getBannerList();
                            // Only the first banner's video is kept, while every banner
                            // contributes its image.
                            advVideo = bean_queryBanner.getData().getBannerList().get(0).getAdvVideo();
                            for (int i = 0; i < bannerListBeans.size(); i++) {
                                list_iv.add(bannerListBeans.get(i).getAdvImg());

                            }
                        }
                    }
                } else {
                    showToast(bean_queryBanner.getMsg());
                }
                break;
            case 2:
                Bean_QueryAppGift  bean_queryAppAb= (Bean_QueryAppGift) args[0];
                if (bean_queryAppAb.getCode() == 0) {
                    // A gift total above zero opens the popup; a zero total or missing data does
                    // nothing.
                    if (bean_queryAppAb.getData()!=null&&bean_queryAppAb.getData().getTotal()>0){
                        creatPopu();
                    }
                } else {
                    showToast(bean_queryAppAb.getMsg());
                }
                break;
            case 3:
                Bean_SaveAppgift bean_saveAppgift = (Bean_SaveAppgift) args[0];
                if (bean_saveAppgift.getCode() == 0) {
                    // The claim succeeded, so the claim button is replaced by the message area
                    // inside the open popup.
                    mGet.setVisibility(View.GONE);
                    mLrMsg.setVisibility(View.VISIBLE);
                } else {
                    showToast(bean_saveAppgift.getMsg());
                }
                break;
        }
    }

    /**
     * Tab ids map to pages 0 to 4; tab3, tab4 and tab6 have no case here, so their clicks leave
     * the pager where it is.
     */
    @OnClick({R.id.tab1_discover, R.id.tab2_discover, R.id.tab3_discover, R.id.tab4_discover, R.id.tab5_discover, R.id.tab6_discover, R.id.tab7_discover, R.id.tab8_discover})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab1_discover:
                mVp.setCurrentItem(0);
                break;
            case R.id.tab2_discover:
                mVp.setCurrentItem(2);
                break;
            case R.id.tab7_discover:
                mVp.setCurrentItem(1);
                break;
            case R.id.tab5_discover:
                mVp.setCurrentItem(3);
                break;
            case R.id.tab8_discover:
                mVp.setCurrentItem(4);
                break;
        }
    }

   /**
    * Page index of the tab currently drawn as selected; starts at 0, the first page.
    */
   private int lasti=0;

    /**
     * Enlarges tab i to 24 and shrinks the previous tab lasti to 20; index 2 swaps its two images
     * instead, since that tab has no text. Example: moving from 0 to 3 sets mTab5 to 24, mTab1 to
     * 20, then lasti to 3.
     */
    private void chooseRecomemend(int i) {
        if (i==2) {
            mTab222.setVisibility(View.VISIBLE);
            mTab22.setVisibility(View.INVISIBLE);
        }else {
            TextView  textView= (TextView) tvList.get(i);
            textView.setTextSize(24);
        }
        if (lasti==2){
            mTab22.setVisibility(View.VISIBLE);
            mTab222.setVisibility(View.INVISIBLE);
        }else {
            TextView  textView= (TextView) tvList.get(lasti);
            textView.setTextSize(20);
        }
       lasti=i;



    }

    /**
     * Same highlight swap as chooseRecomemend, then moves the pager to page i, which fires
     * onPageSelected if the page changes.
     */
    public void chooseRecomemend2(int i) {
        if (i==2) {
            mTab222.setVisibility(View.VISIBLE);
            mTab22.setVisibility(View.INVISIBLE);
        }else {
            TextView  textView= (TextView) tvList.get(i);
            textView.setTextSize(24);
        }
        if (lasti==2){
            mTab22.setVisibility(View.VISIBLE);
            mTab222.setVisibility(View.INVISIBLE);
        }else {
            TextView  textView= (TextView) tvList.get(lasti);
            textView.setTextSize(20);
        }
        lasti=i;
        mVp.setCurrentItem(i);


    }


    @Override
    public void onStart() {
        super.onStart();
        // Banners are requested on every start, while the gift query also needs a login and fewer
        // than two popups shown so far.
        presenter.getData(1, 101);
        if (getLogin().equals("true")) {
            if (dlb_count < 2) {
                presenter.getData(2, 101);
            }
        }
        // Clears the push notification badge count whenever this screen starts.
        JPushInterface.setBadgeNumber(getContext(), 0);

    }
    //新开窗口口
    private void creatPopu() {
        // Builds the popup on each call, storing the claim button and message area in fields for
        // response 3.
        View view2 = LayoutInflater.from(getContext()).inflate(R.layout.popu_dlb, null);
        PopupWindow mPopupWindowcourse = new PopupWindow();
        mPopupWindowcourse.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindowcourse.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindowcourse.setContentView(view2);
        // A background is set so that focusable, outside-touchable settings can close the popup on
        // an outside tap.
        mPopupWindowcourse.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindowcourse.setFocusable(true);
        mPopupWindowcourse.setOutsideTouchable(true);

        //窗口背景色透明度
        final WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        // Dims the whole activity window while the popup is up; onDismiss restores full opacity.
        params.alpha = 0.7f;
        getActivity().getWindow().setAttributes(params);
        mLrMsg = (LinearLayout) view2.findViewById(R.id.lr_msg_popu_dlb);
        mGet = (TextView) view2.findViewById(R.id.get_popu_dlb);
        mGet.setVisibility(View.VISIBLE);
        ImageView mClose = (ImageView) view2.findViewById(R.id.close_popu_dlb);
        mGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the claim request; its reply arrives in onResponse as method 3.
                presenter.getData(3, 101);
            }
        });
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindowcourse.dismiss();
            }
        });
        mPopupWindowcourse.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity on any dismissal, whether from the close button, an
                // outside tap or the back key.
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1.0f;
                getActivity().getWindow().setAttributes(params);
                mPopupWindowcourse.dismiss();
            }
        });
        // Centred over the activity window, using the tab strip only to find that window.
        mPopupWindowcourse.showAtLocation(mRLTab, Gravity.CENTER, 0, 0);
        // Counted once the popup is shown, which limits later gift queries in onStart.
        dlb_count++;
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_discover;
    }

    @Override
    protected void initData() {

    }

    public void createGuide(){

    }

    public void setGuide3(){


    }
}
