/*
 * Shows one full-size detail image picked by the "type" string extra of the launching intent, with
 * a back button that closes the screen and a white status bar.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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

public class MainDetailActivity extends AppCompatActivity {

    @BindView(R.id.back_main_detail)
    ImageView mBack;
    @BindView(R.id.iv_back_main_detail)
    ImageView mIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_detail);
        ButterKnife.bind(this);

        // The value picks the drawable below. "kldsb" and "zkzw" each load their own detail image,
        // and any other string leaves the image view empty.
        String type = getIntent().getStringExtra("type");
        // SIZE_ORIGINAL keeps Glide from scaling the image down to the view's size. RGB_565 uses 2
        // bytes per pixel instead of 4, which halves the memory for an image kept at full
        // resolution.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_RGB_565);
        if (type.equals("kldsb")) {
            Glide.with(this).setDefaultRequestOptions(options).load(R.drawable.kldsb_detail).into(mIv);
        } else if (type.equals("zkzw")) {
            Glide.with(this).setDefaultRequestOptions(options).load(R.drawable.zkzw_detail).into(mIv);
        }
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
    }

    /**
     * Both views are wired to this handler, but only the back button acts. A click on the detail
     * image falls to the default branch and does nothing.
     */
    @OnClick({R.id.back_main_detail, R.id.iv_back_main_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_main_detail:
                finish();
                break;
            default:
                break;
        }
    }
}
