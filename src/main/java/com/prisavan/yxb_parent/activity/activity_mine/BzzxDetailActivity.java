/*
 * Displays one help record from the extras it is started with. onCreate inflates the layout, binds
 * the views, fills in the title and content text, and loads the first image url through Glide. In
 * the click handler, back finishes the screen and the other bound views accept clicks without any
 * effect.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.local_utils.statusbar.StatusBarCompat;

/**
 * 帮助中心详情
 */
public class BzzxDetailActivity extends AppCompatActivity {
    @BindView(R.id.back_bzzx_detail)
    ImageView mBack;
    @BindView(R.id.title_bzzx_detail)
    TextView mTitle;
    @BindView(R.id.headline_bzzx_detail)
    TextView mHeadline;
    @BindView(R.id.content_bzzx_detail)
    TextView mContent;
    @BindView(R.id.iv1_bzzx_detail)
    ImageView mIv1;
    @BindView(R.id.iv2_bzzx_detail)
    ImageView mIv2;
    @BindView(R.id.iv3_bzzx_detail)
    ImageView mIv3;
    @BindView(R.id.iv4_bzzx_detail)
    ImageView mIv4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bzzx_detail);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.c_white));
        Intent intent = getIntent();
        // Each extra is null if the caller left it out. For the two text views, setText(null)
        // shows empty text.
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        String image1 = intent.getStringExtra("image1");
        String image2 = intent.getStringExtra("image2");
        String image3 = intent.getStringExtra("image3");
        String image4 = intent.getStringExtra("image4");
        mTitle.setText(title);
        mContent.setText(content);
        // The image is cached on disk, kept at its original size and decoded as RGB_565 at 2 bytes
        // per pixel instead of 4. A 1000×1000 image then takes about 2 MB rather than 4 MB.
        RequestOptions options=new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).override(Target.SIZE_ORIGINAL).format(DecodeFormat.PREFER_RGB_565);
        // The options become the defaults of the request manager for this activity. They apply to
        // this load and any later loads through the same manager.
        Glide.with(this).setDefaultRequestOptions(options).load(image1).into(mIv1);
    }

    @OnClick({R.id.back_bzzx_detail, R.id.title_bzzx_detail, R.id.headline_bzzx_detail, R.id.content_bzzx_detail, R.id.iv1_bzzx_detail, R.id.iv2_bzzx_detail, R.id.iv3_bzzx_detail, R.id.iv4_bzzx_detail})
    public void onClick(View v) {
        // Only the back id does anything. The other seven cases match their ids and do nothing.
        switch (v.getId()) {
            case R.id.back_bzzx_detail:
                finish();
                break;
            case R.id.title_bzzx_detail:
                break;
            case R.id.headline_bzzx_detail:
                break;
            case R.id.content_bzzx_detail:
                break;
            case R.id.iv1_bzzx_detail:
                break;
            case R.id.iv2_bzzx_detail:
                break;
            case R.id.iv3_bzzx_detail:
                break;
            case R.id.iv4_bzzx_detail:
                break;
        }
    }
}
