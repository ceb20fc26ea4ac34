/*
 * Shows a four-page swipeable introduction on first launch and opens the main screen once the user
 * skips or finishes it. The skip label on the first page and the go label on the last page both
 * save "guide" as "true" in shared preferences. initView checks that flag on later launches and
 * jumps straight to MainActivity. The model and presenter hooks return fresh instances for the
 * base class, and the response, error and data callbacks do nothing.
 */
package com.prisavan.yxb_parent.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.prisavan.yxb_parent.MainActivity;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.adapter.adapter_main.VpImgAdapter;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;
import com.prisavan.yxb_parent.model.Model_Guide;

import java.util.ArrayList;

public class GuideActivity extends BaseMvpActivity<CommonPresenter, Model_Guide> implements ICommonView {
    @BindView(R.id.vp_guide)
    ViewPager mVp;
    @Override
    protected void initView() {
        // After the first run ("guide" saved by skip or go) the app starts straight on the hub.
        if (SharedPrefrenceUtils.getString(this, "guide").equals("true")) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        // Pages are inflated without a parent and added to the adapter in order, so index 0 holds
        // the skip label and index 3 holds the go label.
        ArrayList<View> viewList=new ArrayList<>();
        View view1=LayoutInflater.from(this).inflate(R.layout.guide1,null);
        View view2=LayoutInflater.from(this).inflate(R.layout.guide2,null);
        View view3=LayoutInflater.from(this).inflate(R.layout.guide3,null);
        View view4=LayoutInflater.from(this).inflate(R.layout.guide4,null);
        viewList.add(view1);
        viewList.add(view2);
        viewList.add(view3);
        viewList.add(view4);

        VpImgAdapter vpImgAdapter=new VpImgAdapter(viewList);
        mVp.setAdapter(vpImgAdapter);
        TextView skip= (TextView) view1.findViewById(R.id.skip_guide1);
        // Skip and go behave the same way: each sets the flag first and then starts MainActivity.
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPrefrenceUtils.saveString(GuideActivity.this,"guide","true");
                Intent intent=new Intent(GuideActivity.this,MainActivity.class);
                startActivity(intent);
            }
        });
        TextView goTo= (TextView) view4.findViewById(R.id.out_guide4);
        goTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPrefrenceUtils.saveString(GuideActivity.this,"guide","true");

                Intent intent=new Intent(GuideActivity.this,MainActivity.class);
            startActivity(intent);

            }
        });
        // The bar colour is set only on the guide path, because the early return above skips it.
        setBarColor(R.color.c_green);
    }

    @Override
    public void onResponse(int operateCode, Object[] result) {

    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    protected Model_Guide getModel() {
        return new Model_Guide();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initData() {

    }
}
