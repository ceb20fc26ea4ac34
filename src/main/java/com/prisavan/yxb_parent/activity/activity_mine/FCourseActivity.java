/*
 * Screen that lists gift activities in two tabs and lets the user claim a gift. A child fragment
 * fills the frame, and the RecyclerView shows the rows held in `list`. Each presenter request
 * carries a code: 4 fetches the list for the tab in `flag`, 3 checks claim status and 2 claims.
 * Every answer comes back through onResponse, which branches on the same code. onStart refreshes
 * claim status each time the screen becomes visible, and a successful claim shows a dialog and
 * then asks for the status again.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.activity_discover.ApplyActivity;
import com.prisavan.yxb_parent.activity.activity_discover.ApplySuccessActivity;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_Found5;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_AppGiftList1;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_QueryAppGift;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_SaveAppgift;
import com.prisavan.yxb_parent.fragment.fragment_found.Fragment_Found5;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.model.model_mine.Model_FCourse;

import java.util.ArrayList;
import java.util.List;

public class FCourseActivity extends BaseMvpActivity<CommonPresenter, Model_FCourse> implements ICommonView{


    @BindView(R.id.back_fcourse)
    ImageView mBack;
    @BindView(R.id.iv_fcourse)
    ImageView mIv;
    @BindView(R.id.rv_fcourse)
    RecyclerView mRv;
    @BindView(R.id.get_fcourse)
    TextView mGet;

    @BindView(R.id.geted_fcourse)
    TextView mGetEd;
    @BindView(R.id.tv1_fcourse)
    TextView mTv1;
    @BindView(R.id.tv2_fcourse)
    TextView mTv2;
    @BindView(R.id.none_fcourse)
    LinearLayout mNone;
    @BindView(R.id.lr_fcourse)
    LinearLayout mLR;
    @BindView(R.id.frame_fcourse)
    FrameLayout mFrame;


    /**
     * The adapter shares the `list` instance, so onResponse refills that list in place and only
     * notifies; replacing the reference would leave the adapter showing old data.
     */
    private RvAdapter_Found5 adapter;
    /**
     * Backing rows for the adapter; the positions passed to the click callbacks index into this
     * list.
     */
    private ArrayList<Bean_AppGiftList1.DataBean.AllAppGiftActivityBean> list = new ArrayList<>();



    /**
     * Selected tab, "1" or "2", sent with every code 4 request so the rows match the highlighted
     * tab.
     */
    private String flag="1";
    @Override
    protected void initView() {
        setBarColor(R.color.c_white);

        // The fragment is created with the argument "2" and placed into the frame_fcourse
        // container.
        Fragment_Found5 fragment2 = Fragment_Found5.getInstance("2");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add( R.id.frame_fcourse,fragment2);
        transaction.show(fragment2);
        transaction.commit();

        // Must exist before initData asks for the list, because the code 4 response calls
        // notifyDataSetChanged on it.
        adapter = new RvAdapter_Found5(this, list);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);

        adapter.setOnclickListener(new RvAdapter_Found5.OnclickListener() {
            @Override
            public void itemclick(int p) {
                Intent intent = new Intent(FCourseActivity.this, ApplyActivity.class);
                // Appending "" turns the numeric type and id into strings, so the next screen
                // receives them as string extras.
                intent.putExtra("type",list.get(p).getType()+"");
                intent.putExtra("grade",list.get(p).getGiftClass());
                intent.putExtra("id",list.get(p).getId()+"");
                intent.putExtra("giftNotImg",list.get(p).getGiftNotImg());
                intent.putExtra("giftImg",list.get(p).getGiftImg());

                // A row flag of 0 sends apply "1" and a flag of 1 sends apply "2"; any other value
                // sends no apply extra at all.
                if(list.get(p).getFlag() ==0 ){
                    intent.putExtra("apply","1");
                }else if(list.get(p).getFlag() == 1){
                    intent.putExtra("apply","2");
                }


                startActivity(intent);
            }
        });

        adapter.setOnclickListenerDetail(new RvAdapter_Found5.OnclickListenerDetail() {
            @Override
            public void itemclickDetail(int p) {
                // The detail tap forwards only the not-claimed image; nothing else from the row is
                // passed.
                Intent intent = new Intent(FCourseActivity.this, ApplySuccessActivity.class);
                intent.putExtra("giftNotImg",list.get(p).getGiftNotImg());
                startActivity(intent);
            }
        });
    }

    /**
     * Shows a centred dialog after a successful claim and dims the activity to 0.7 alpha while the
     * dialog is open.
     */
    private void creatPopu(){
        View inflate = LayoutInflater.from(this).inflate(R.layout.popu_dlb, null);

        PopupWindow mPopupWindowcourse = new PopupWindow();
        mPopupWindowcourse.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindowcourse.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindowcourse.setContentView(inflate);
        // Setting a background together with outside-touchable lets a tap outside the popup
        // dismiss it.
        mPopupWindowcourse.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindowcourse.setFocusable(true);
        mPopupWindowcourse.setOutsideTouchable(true);
        // The dimming changes the activity window itself, so the dismiss listener must set alpha
        // back to 1 or the screen stays greyed.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.7f;
        getWindow().setAttributes(layoutParams);

        LinearLayout lr = inflate.findViewById(R.id.lr_msg_popu_dlb);
        TextView get = inflate.findViewById(R.id.get_popu_dlb);
        lr.setVisibility(View.VISIBLE);
        ImageView cancel = inflate.findViewById(R.id.close_popu_dlb);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindowcourse.dismiss();
            }
        });

        // Runs for both the close button and outside taps, which is why the brightness is restored
        // here rather than in the close handler.
        mPopupWindowcourse.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1f;
                getWindow().setAttributes(layoutParams);
                mPopupWindowcourse.dismiss();
            }
        });//popupWindow消失屏幕变为不透明
        // mBack only supplies the window token; Gravity.CENTER places the popup in the middle of
        // the screen.
        mPopupWindowcourse.showAtLocation(mBack, Gravity.CENTER,0,0);
    }


    @Override
    protected Model_FCourse getModel() {
        return new Model_FCourse();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fcourse;
    }

    @Override
    protected void initData() {
        // The first list load uses the default tab "1".
        presenter.getData(4, 101,flag);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the screen, for example after ApplyActivity, so the claim labels
        // reflect the latest status.
        presenter.getData(3,101);
    }

    @OnClick({R.id.back_fcourse, R.id.get_fcourse,R.id.tv1_fcourse,R.id.tv2_fcourse})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back_fcourse:
                finish();
                break;
            case R.id.get_fcourse:
                // Claim request; its result arrives as code 2 in onResponse.
                presenter.getData(2,101);
                break;
            case R.id.tv1_fcourse:
                // Switching tabs reloads the list and restyles the header: the active tab's text
                // gets size 24 and the other gets 20, and the list background and banner image
                // change to match.
                flag = "1";
                presenter.getData(4, 101,flag);

                mTv1.setTextSize(24);
                mTv2.setTextSize(20);
                mRv.setBackgroundColor(getResources().getColor(R.color.c_white));
                Glide.with(this).load(R.drawable.course_tvbg).into(mIv);
                break;
            case R.id.tv2_fcourse:
                flag = "2";
                presenter.getData(4, 101,flag);
                mTv1.setTextSize(20);
                mTv2.setTextSize(24);
                mRv.setBackgroundColor(getResources().getColor(R.color.c_green));
                Glide.with(this).load(R.drawable.course_tvbg2).into(mIv);
                break;
        }
    }

    @Override
    public void onResponse(int code, Object[] response) {
        switch (code) {
            case 3:
                // The cast expects the code 3 answer to be a Bean_QueryAppGift; any other type
                // would throw ClassCastException.
                Bean_QueryAppGift bean_queryAppGift = (Bean_QueryAppGift) response[0];
                if(bean_queryAppGift.getCode() == 0){
                    if(bean_queryAppGift.getData() != null){
                        // A total above zero shows the claim button and hides the claimed label,
                        // and zero does the reverse. When data is null, neither label changes.
                        if(bean_queryAppGift.getData().getTotal() >0){

                            mGet.setVisibility(View.VISIBLE);
                            mGetEd.setVisibility(View.GONE);
                        }else {

                            mGet.setVisibility(View.GONE);
                            mGetEd.setVisibility(View.VISIBLE);
                        }
                    }
                }else {
                    // A non-zero result code shows the server message and leaves both labels as
                    // they were.
                    showToast(bean_queryAppGift.getMsg());
                }
                break;
            case 4:
                Bean_AppGiftList1 bean_appGiftList = (Bean_AppGiftList1) response[0];
                if(bean_appGiftList.getCode() == 0){
                    // The list is cleared before the null checks, so a successful reply with null
                    // data or an empty array empties it. For example, switching to a tab with no
                    // activities shows zero rows.
                    list.clear();
                    if(bean_appGiftList.getData()!= null ){
                        if(bean_appGiftList.getData().getAllAppGiftActivity()!= null){
                            if(bean_appGiftList.getData().getAllAppGiftActivity().size()>0){
                                List<Bean_AppGiftList1.DataBean.AllAppGiftActivityBean> all = bean_appGiftList.getData().getAllAppGiftActivity();
                                list.addAll(all);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();

                }else {
                    // On failure the list keeps whatever rows it already had.
                    showToast(bean_appGiftList.getMsg());
                }
                break;

            case 2:
                Bean_SaveAppgift save = (Bean_SaveAppgift) response[0];
                if(save.getCode()==0){
                    // The popup appears first, then the status is requested again so the claim and
                    // claimed labels follow the new total.
                    creatPopu();
                    presenter.getData(3,101);
                }else {
                    showToast(save.getMsg());
                }
                break;
        }
    }

    /**
     * Errors produce no message, and the screen keeps its last state.
     */
    @Override
    public void onError(Throwable e) {

    }
}
