/*
 * Shows one textbook passed in through intent extras and offers preview, download and share.
 * Download reports the id as request 3 and opens the resource address in whatever app handles
 * ACTION_VIEW. Share takes two steps: a tap sends an authorization request through the SDK,
 * WXEntryActivity hands back a code, and the code goes out as request 2. A login answer with a
 * non-empty token makes a background thread build and send a webpage message pointing at the
 * resource, with a thumbnail. The three static helpers turn a downloaded icon into that
 * thumbnail's opaque JPEG bytes.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_WxLogin;
import com.prisavan.yxb_parent.bean.bean_main.Bean;
import com.prisavan.yxb_parent.frame.BaseApp;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.model.model_discover.Model_Text;
import com.prisavan.yxb_parent.wxapi.WXEntryActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;

public class TextDownActivity extends BaseMvpActivity<CommonPresenter, Model_Text> implements ICommonView {
    @BindView(R.id.back_textdown)
    ImageView mBack;
    @BindView(R.id.share_textdown)
    ImageView mShare;
    @BindView(R.id.count_textdown)
    TextView mCount;
    @BindView(R.id.name_textdown)
    TextView mName;
    @BindView(R.id.download_textdown)
    TextView mDoenload;
    @BindView(R.id.open_textdown)
    TextView mOpen;

    /**
     * Filled in initView; share and download check it with TextUtils.isEmpty, which also covers a
     * null extra.
     */
    private String resource = "";
    private String introduce = "";
    private String name = "";
    private String id = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text_down;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        String count = intent.getStringExtra("count");
        resource = intent.getStringExtra("resource");
        introduce = intent.getStringExtra("introduce");
        id = intent.getStringExtra("id");
        mName.setText(name);
        // count arrives as a string from TextDetailActivity; a missing extra concatenates as
        // "null" before the suffix.
        mCount.setText(count + "人已下载");

        // The callback is set through a static setter on WXEntryActivity, which passes back the
        // authorization code after the share tap's SendAuth request; the code is sent as request
        // 2.
        WXEntryActivity.setOnWxCode(new WXEntryActivity.OnWxCode() {
            @Override
            public void onWxCode(String code) {
                presenter.getData(2, 101, code);
            }
        });
    }

    @Override
    protected Model_Text getModel() {
        return new Model_Text();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onResponse(int flag, Object[] object) {
        switch (flag) {
            case 2:
                Bean_WxLogin bean_wxLogin = (Bean_WxLogin) object[0];
                if (bean_wxLogin.getCode() == 0) {
                    // Sharing starts only when the login answer has data, a user and a non-empty
                    // token; otherwise nothing happens and no message is shown.
                    if (bean_wxLogin.getData() != null && bean_wxLogin.getData().getUser() != null && !TextUtils.isEmpty(bean_wxLogin.getData().getUser().getToken())) {
                        // The thumbnail is read with URL.openStream, and network access on the
                        // Android main thread raises NetworkOnMainThreadException, so the whole
                        // message is built and sent on a new thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                WXWebpageObject webpage = new WXWebpageObject();
                                webpage.webpageUrl = resource;
                                WXMediaMessage msg = new WXMediaMessage(webpage);
                                msg.title = name;
                                msg.description = introduce;
                                try {
                                    Bitmap bitmap = BitmapFactory.decodeStream(
                                            new URL("https://files.example/d657b243d61645e0928f4fc91381cf23share_pdf.png").openStream());
                                    // Scaled to 150 by 150 with filtering, then the full-size
                                    // bitmap is recycled at once; the copy flattened onto white is
                                    // compressed, and needRecycle true frees that copy.
                                    Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                                    bitmap.recycle();
                                    msg.thumbData = bmpToByteArray(drawableBitmapOnWhiteBg(thumb), true);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                // The current time in milliseconds serves as the transaction
                                // string that travels with the request to the SDK.
                                req.transaction = String.valueOf(System.currentTimeMillis());
                                req.message = msg;
                                req.scene = SendMessageToWX.Req.WXSceneSession;
            /*
             * 注意+++,需要根据微信官方文档的不同id来确定分享的到的地方,比如直接分享到会话/朋友圈/收藏夹
             * 添加传递的openId值,作为识别token
             */
                                req.userOpenId = bean_wxLogin.getData().getUser().getOpenId();

                                BaseApp.api.sendReq(req);
                            }
                        }).start();
                    }
                } else {
                    showToast(bean_wxLogin.getMsg());
                }
                break;
            // Request 3 is the download report; only a failure is acted on, by showing the server
            // message.
            case 3:
                Bean bean = (Bean) object[0];
                if (bean.getCode() == 0) {

                } else {
                    showToast(bean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * 将bitmap转成byte数组
     *
     * @param bmp
     * @param needRecycle
     * @return
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        // Compresses as JPEG at quality 100; JPEG keeps no alpha channel, which is why the share
        // path flattens onto white first. When needRecycle is true the caller must not use bmp
        // afterwards.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        // The bytes are copied out before close, and closing a ByteArrayOutputStream does not
        // affect them.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 使bitmap在白色背景上重绘
     * 解决bitmap存在透明像素，分享到微信时变黑色块儿问题
     *
     * @param bitmap
     * @return
     */
    public static Bitmap drawableBitmapOnWhiteBg(Bitmap bitmap) {
        // Returns a new, fully opaque ARGB_8888 bitmap of the same size and leaves the input
        // untouched.
        if (bitmap == null)
            return null;

        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        // Pixels are stored row by row at index y * w + x, the order createBitmap reads with a
        // stride of w.
        int[] mPixels = new int[w * h];

        int index = 0;
        for (int y = 0; y < h; ++y) {
            for (int x = 0; x < w; ++x) {
                // One getPixel call per pixel: 22,500 calls for the 150 by 150 thumbnail.
                int color = bitmap.getPixel(x, y);
                mPixels[index++] = getMixtureWhite(color);
            }
        }
        return Bitmap.createBitmap(mPixels, w, h, config);
    }

    /**
     * 获取透明元素与白色混合后的值
     *
     * @param color
     * @return
     */
    private static int getMixtureWhite(int color) {
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        red = getSingleMixtureWhite(red, alpha);
        green = getSingleMixtureWhite(green, alpha);
        blue = getSingleMixtureWhite(blue, alpha);

        // Color.rgb sets alpha to 255, so the result carries no transparency.
        return Color.rgb(red, green, blue);
    }

    /**
     * 获取透明元素与白色混合后的RGB值
     * 混合像素值 = 透明通道数据 / 透明度通道最大范围 * 像素值 + 底层通道数据(255) / 透明度通道最大范围 * （透明度通道最大范围 - 透明通道数据）
     *
     * @param colorSingle
     * @param alpha
     * @return
     */
    private static int getSingleMixtureWhite(int colorSingle, int alpha) {
        // Integer arithmetic: with a channel of 100 and alpha 128, 100*128/255 is 50, and
        // 50+255-128 gives 177; alpha 0 yields 255 (white), and alpha 255 returns the channel
        // unchanged.
        int newColor = colorSingle * alpha / 255 + 255 - alpha;
        // The clamp keeps the result within the 0 to 255 range that Color.rgb expects.
        return newColor > 255 ? 255 : newColor;
    }

    @OnClick({R.id.back_textdown, R.id.open_textdown, R.id.download_textdown, R.id.share_textdown})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_textdown:
                finish();
                break;
            case R.id.open_textdown://预览
                Intent intent = new Intent(this, TextPreviewActivity.class);
                intent.putExtra("resource", resource);
                startActivity(intent);
                break;
            case R.id.download_textdown://下载
                // The download is reported and the resource opened right away, without waiting for
                // the report's result, which arrives later in onResponse.
                presenter.getData(3, 101, id);
                if (!TextUtils.isEmpty(resource)) {
                    Uri uri = Uri.parse(resource);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
                break;
            case R.id.share_textdown:
                if (!TextUtils.isEmpty(resource)) {
                    // This only asks for authorization; the actual share happens after the code
                    // comes back through the callback set in initView.
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_yxt";
                    BaseApp.api.sendReq(req);
                }
                break;
        }
    }
}
