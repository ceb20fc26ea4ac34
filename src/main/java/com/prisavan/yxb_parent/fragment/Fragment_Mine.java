/*
 * Drives the account tab: it shows either a signed-in header with avatar, name and masked phone or
 * a sign-in prompt, and sends each menu tap to its screen. Each time the fragment starts,
 * refreshData asks the presenter for user info when the saved login flag is "true". onResponse
 * handles that reply under flag 1, fills the header, then asks for exchange records under flag 3.
 * Login state lives in the SharedPrefrenceUtils keys isLogin, token, image and phone, which this
 * code both reads and writes. A reply code of 202 wipes that state, stops MusicService and
 * restarts MainActivity on a fresh task.
 */
package com.prisavan.yxb_parent.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prisavan.yxb_parent.MainActivity;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.LoginActivity;
import com.prisavan.yxb_parent.activity.MusicService;
import com.prisavan.yxb_parent.activity.activity_discover.ArticleDetailActivity;
import com.prisavan.yxb_parent.activity.activity_main.MyBookActivity;
import com.prisavan.yxb_parent.activity.activity_mine.BzzxActivity;
import com.prisavan.yxb_parent.activity.activity_mine.ExchangeCodeActivity;
import com.prisavan.yxb_parent.activity.activity_mine.ExchangeRecordActivity;
import com.prisavan.yxb_parent.activity.activity_mine.FCourseActivity;
import com.prisavan.yxb_parent.activity.activity_mine.HistoryActivity;
import com.prisavan.yxb_parent.activity.activity_mine.PatternActivity;
import com.prisavan.yxb_parent.activity.activity_mine.PersonalActivity;
import com.prisavan.yxb_parent.activity.activity_mine.SettingActivity;
import com.prisavan.yxb_parent.activity.activity_mine.StudentMsgActivity;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_ExchangeRecord;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_UserInfo;
import com.prisavan.yxb_parent.frame.BaseFragment;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetworkUtils;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;
import com.prisavan.yxb_parent.model.Model_Mine;
import com.yhao.floatwindow.FloatWindow;

/**
 * Built on the shared BaseFragment with CommonPresenter and Model_Mine, and gets network replies
 * through the ICommonView callbacks onResponse and onError.
 */
public class Fragment_Mine extends BaseFragment<CommonPresenter, Model_Mine> implements ICommonView {
    @BindView(R.id.account_mine)
    TextView account;
    /**
     * Sign-in prompt shown instead of mLrPersonal; a successful user-info reply hides it.
     */
    @BindView(R.id.lr_nologin_mine)
    LinearLayout mLrNoLogin;
    @BindView(R.id.head_mine)
    ImageView head;
    @BindView(R.id.name_mine)
    TextView name;
    @BindView(R.id.personal_mine)
    LinearLayout mLrPersonal;
    @BindView(R.id.question_mine)
    ImageView mQuestion;
    @BindView(R.id.rl_mybook_mine)
    LinearLayout mLrMyBook;
    @BindView(R.id.rl_course_mine)
    LinearLayout mRlCourse;
    @BindView(R.id.rl_bzzx_msg_mine)
    LinearLayout mRlBzzx;
    @BindView(R.id.rl_studenet_msg_mine)
    LinearLayout rlStudenetMsg;
    @BindView(R.id.setting_mine)
    LinearLayout setting;
    @BindView(R.id.rl_more_course_mine)
    LinearLayout rlMoreCourse;
    @BindView(R.id.rl_pattern_mine)
    LinearLayout rlPattern;
    @BindView(R.id.rl_convert_mine)
    LinearLayout rlConvert;
    /**
     * Besides opening the exchange screen, this view is the anchor that creatPopu uses to place
     * the question popup.
     */
    @BindView(R.id.toexchange_mine)
    TextView mToExchange;
    /**
     * Hidden as soon as an exchange-record reply holds at least one record; nothing in this class
     * makes it visible again.
     */
    @BindView(R.id.rl_wjh_mine)
    RelativeLayout mRlWjh;
    @BindView(R.id.lr_service_main)
    LinearLayout mLrService;
    private Handler handler;

    @Override
    protected int getLayouId() {
        return R.layout.fragment_mine;
    }


    @Override
    protected void initData() {

    }


    /**
     * The cast means this fragment must be hosted by MainActivity; any other host throws
     * ClassCastException here.
     */
    @Override
    protected void initView() {
        handler = ((MainActivity) getActivity()).handler;
    }

    @Override
    protected Model_Mine getModel() {
        return new Model_Mine();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    /**
     * Failures are only reported when NetworkUtils says the device is offline; any other error is
     * dropped without a message.
     */
    @Override
    public void onError(Throwable e) {
        if (!NetworkUtils.iConnected(getContext())) {
            showToast("似乎已断开与互联网的连接。");
        }

    }

    @Override
    public void onResponse(int flag, Object[] o) {
        // The flag matches the first argument given to presenter.getData: 1 for user info from
        // refreshData, 3 for exchange records requested below.
        switch (flag) {
            case 1:
                Bean_UserInfo userInfo = (Bean_UserInfo) o[0];
                if (userInfo.getCode() == 0) {
                    // Hides the floating window when no image is saved or the login flag reads
                    // "false"; the null check on FloatWindow.get() skips this when no window
                    // exists.
                    if ((TextUtils.isEmpty(SharedPrefrenceUtils.getString(getContext(), "image"))||getLogin().equals("false"))&& FloatWindow.get() != null) {
                        FloatWindow.get().hide();
                    }
                    // Swaps the sign-in prompt for the personal header, then chains the
                    // exchange-record request, so flag 3 only runs after user info succeeds.
                    mLrPersonal.setVisibility(View.VISIBLE);
                    mLrNoLogin.setVisibility(View.GONE);
                    presenter.getData(3, 101);
                    // With no data the name and avatar keep what they showed before; with data but
                    // no parent record, the name falls back to the prompt asking the user to
                    // complete their profile.
                    if (userInfo.getData() != null) {
                        if (userInfo.getData().getUserParent() != null) {
                            if (!TextUtils.isEmpty(userInfo.getData().getUserParent().getPhotos())) {
                                RequestOptions requestOptions = new RequestOptions()
                                        .placeholder(R.drawable.tx)
                                        .error(R.drawable.tx);
                                // Loads the photo with a circle crop into the head view; when the
                                // photo string is empty the avatar keeps its previous image.
                                Glide.with(getContext()).load(userInfo.getData().getUserParent().getPhotos()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(head);
                            }
                            if (!TextUtils.isEmpty(userInfo.getData().getUserParent().getParentName())) {
                                name.setText(userInfo.getData().getUserParent().getParentName());
                            } else {
                                name.setText("请完善用户信息");
                            }
                        } else {
                            name.setText("请完善用户信息");
                        }

                    }
                } else if (userInfo.getCode() == 202) {
                    if (FloatWindow.get() != null) {
                        FloatWindow.get().hide();
                    }
                    SharedPrefrenceUtils.saveString(getContext(), "isLogin", "false");
                    SharedPrefrenceUtils.saveString(getContext(), "token", "");
                    Intent intent = new Intent(getContext(), MusicService.class);
                    intent.putExtra("action", "toStop");
                    getActivity().startService(intent);
                    SharedPrefrenceUtils.saveString(getContext(), "image", "");
                    // NEW_TASK with CLEAR_TASK drops the whole back stack, so the user can't go
                    // back to screens from the old session; finish then closes the current
                    // activity too.
                    startActivity(new Intent(getContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    getActivity().finish();
                } else {
                    // Any other code shows the server's message as a toast and leaves the header
                    // unchanged.
                    showToast(userInfo.getMsg());
                }
                break;
            case 3:
                Bean_ExchangeRecord bean = (Bean_ExchangeRecord) o[0];
                if (bean.getCode() == 0) {
                    // Each link in the chain is null-checked, so a missing data or records field
                    // counts the same as an empty list and leaves mRlWjh as it is.
                    if (bean.getData() != null && bean.getData().getRecords() != null && bean.getData().getRecords().size() > 0) {
                        mRlWjh.setVisibility(View.INVISIBLE);
                    }
                } else {
                    showToast(bean.getMsg());
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.rl_mybook_mine, R.id.rl_course_mine, R.id.rl_bzzx_msg_mine, R.id.rl_studenet_msg_mine, R.id.setting_mine, R
            .id.rl_more_course_mine, R.id.rl_history_mine, R.id.rl_pattern_mine, R.id.rl_convert_mine, R.id.lr_nologin_mine, R
            .id.personal_mine, R.id.question_mine, R.id.toexchange_mine,R.id.lr_service_main,R.id.iv_zbk_mine,R.id.iv_xxzx_mine})
    public void onViewClicked(View view) {
        // Taps that ClickUtil.isFastClick flags return before any branch runs, so a quick double
        // tap is handled once.
        if (ClickUtil.isFastClick()) {
            return;
        }
        // Most branches use the same gate: when getLogin() equals "true" they open their screen,
        // otherwise they save "false" as the login flag and open LoginActivity. The question
        // popup, the mini-program launch and the customer-service chat are not gated.
        switch (view.getId()) {
            case R.id.lr_nologin_mine:
                // The prompt always writes "false" before opening LoginActivity, whatever the
                // saved flag held.
                SharedPrefrenceUtils.saveString(getContext(), "isLogin", "false");
                startActivity(new Intent(getContext(), LoginActivity.class));
                break;
            //个人信息
            case R.id.personal_mine:
                if (getLogin().equals("true")) {
                    startActivity(new Intent(getContext(), PersonalActivity.class));
                } else {
                    SharedPrefrenceUtils.saveString(getContext(), "isLogin", "false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            //问号
            case R.id.question_mine:
                creatPopu();
                break;

            //我的课程
            case R.id.rl_mybook_mine:
                if (getLogin().equals("true")) {
                    // Opened for a result under request code 1001, unlike the other screens, which
                    // are started plainly.
                    startActivityForResult(new Intent(getContext(), MyBookActivity.class),1001);
                } else {
                    SharedPrefrenceUtils.saveString(getContext(), "isLogin", "false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            //收藏课程
            case R.id.rl_course_mine:
                if (getLogin().equals("true")) {
                    startActivity(new Intent(getContext(), FCourseActivity.class));
                } else {
                    SharedPrefrenceUtils.saveString(getContext(), "isLogin", "false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.rl_bzzx_msg_mine:
                if (getLogin().equals("true")) {
                    startActivity(new Intent(getContext(), BzzxActivity.class));
                } else {
                    SharedPrefrenceUtils.saveString(getContext(), "isLogin", "false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            //学生信息
            case R.id.rl_studenet_msg_mine:
                if (getLogin().equals("true")) {
                    startActivity(new Intent(getContext(), StudentMsgActivity.class));
                } else {
                    SharedPrefrenceUtils.saveString(getContext(), "isLogin", "false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            //兑换课程
            case R.id.rl_more_course_mine:
                if (getLogin().equals("true")) {
                    startActivity(new Intent(getContext(), ExchangeCodeActivity.class));
                } else {
                    SharedPrefrenceUtils.saveString(getContext(), "isLogin", "false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            //观看记录
            case R.id.rl_history_mine:
                if (getLogin().equals("true")) {
                    startActivity(new Intent(getContext(), HistoryActivity.class));
                } else {
                    SharedPrefrenceUtils.saveString(getContext(), "isLogin", "false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            //播放模式
            case R.id.rl_pattern_mine:
                if (getLogin().equals("true")) {
                    startActivity(new Intent(getContext(), PatternActivity.class));
                } else {
                    SharedPrefrenceUtils.saveString(getContext(), "isLogin", "false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            //兑换记录
            case R.id.rl_convert_mine:
                if (getLogin().equals("true")) {
                    startActivity(new Intent(getContext(), ExchangeRecordActivity.class));
                } else {
                    SharedPrefrenceUtils.saveString(getContext(), "isLogin", "false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            //设置
            case R.id.setting_mine:
                if (getLogin().equals("true")) {
                    startActivity(new Intent(getContext(), SettingActivity.class));
                } else {
                    SharedPrefrenceUtils.saveString(getContext(), "isLogin", "false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            //兑换课程
            case R.id.toexchange_mine:
                if (getLogin().equals("true")) {
                    startActivity(new Intent(getContext(), ExchangeCodeActivity.class));
                } else {
                    SharedPrefrenceUtils.saveString(getContext(), "isLogin", "false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            //小程序
            case R.id.iv_xxzx_mine:
                // Creates a WeChat API handle for each tap and sends a launch request for the
                // release build of the mini program at the given page path.
                IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID";
                req.path = "pages/bwjfALONE";
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
                break;
            case R.id.iv_zbk_mine:
                if (getLogin().equals("true")) {
                    Intent intent1 = new Intent(getContext(), ArticleDetailActivity.class);
                    // The "skj" type extra tells ArticleDetailActivity which content to show.
                    intent1.putExtra("type","skj");
                    startActivity(intent1);
                } else {
                    SharedPrefrenceUtils.saveString(getContext(), "isLogin", "false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.lr_service_main:
                IWXAPI api2 = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
                // 客服会话需要微信支持的最低 API 版本
                if (api2.getWXAppSupportAPI() >= 671090490) {
                    // Only sent when the installed WeChat reports an API level at least that high;
                    // otherwise the tap does nothing and shows no message.
                    WXOpenCustomerServiceChat.Req req2 = new WXOpenCustomerServiceChat.Req();
                    req2.corpId = "YOUR_CORP_ID"; // 企业ID
                    req2.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"; // 客服URL
                    api2.sendReq(req2);
                }
                break;
        }
    }

    private void creatPopu() {
        // Inflated with no parent, so the root's layout params are not applied; that is why width
        // and height are set on the popup below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popu_question, null);
        final PopupWindow mPopupWindow = new PopupWindow();
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(view);
        // An empty background drawable, together with focusable and outside-touchable, lets a tap
        // outside or the back key dismiss the popup on older Android versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);

        // Dims the whole activity window to 70% alpha while the popup is open; the dismiss
        // listener puts it back to 1.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);

        ImageView close_popu_question = view.findViewById(R.id.close_popu_question);
        close_popu_question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        // Every way of closing (the close icon, an outside tap, the back key) ends here, so the
        // window alpha is always restored.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
                mPopupWindow.dismiss();
            }
        });

        // mToExchange only provides the window token; Gravity.CENTER with zero offsets centres the
        // popup in the window, whatever the anchor's position.
        mPopupWindow.showAtLocation(mToExchange, Gravity.CENTER, 0, 0);

    }

    /**
     * Refreshes on every start, so returning from the login, profile or settings screens shows
     * current data without a manual reload.
     */
    @Override
    public void onStart() {
        super.onStart();
        refreshData();
    }

    /**
     * Public so callers outside the fragment can trigger the same refresh. When signed out it only
     * clears the account text and leaves the header as it was.
     */
    public void refreshData() {
        if (getLogin().equals("true")) {
            presenter.getData(1, 101);
            String phone = SharedPrefrenceUtils.getString(getContext(), "phone");
            if (!TextUtils.isEmpty(phone)) {
                // Keeps the first three and last four word characters and masks the rest:
                // "13812345678" matches 138, then 1234 for \w*, then 5678, giving "138****5678". A
                // string of fewer than seven word characters doesn't match and is shown unchanged.
                account.setText(phone.replaceAll("(\\w{3})\\w*(\\w{4})", "$1****$2"));
            }
        } else {
            account.setText("");
        }
    }
}
