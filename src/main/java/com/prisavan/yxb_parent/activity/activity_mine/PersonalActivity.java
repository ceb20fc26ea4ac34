/*
 * Lets a parent view and edit their profile name and avatar; the phone number is only displayed.
 * initData sends request 1, and its reply fills the avatar and name. Tapping the avatar opens a
 * bottom dialog that starts the camera or gallery picker. onActivityResult uploads the chosen
 * image as request 2, and that reply shows the image and stores its server path in photos. Saving
 * sends request 3 with the trimmed name and photos, and a success reply closes the screen.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_main.Bean;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_Img;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_UserInfo;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.FileUtils;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetworkUtils;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;
import com.prisavan.yxb_parent.model.model_mine.Model_Personal;
import com.yhao.floatwindow.FloatWindow;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人信息
 */
public class PersonalActivity extends BaseMvpActivity<CommonPresenter, Model_Personal> implements ICommonView {


    @BindView(R.id.back_personal)
    ImageView mBack;
    @BindView(R.id.head_personal)
    ImageView mHead;
    @BindView(R.id.name_personal)
    EditText mName;
    @BindView(R.id.phone_personal)
    TextView mPhone;
    @BindView(R.id.btn_personal)
    TextView mBtn;
    /**
     * Avatar path sent on save; it starts empty, so a save before any avatar is loaded or uploaded
     * sends an empty string.
     */
    private String photos = "";
    /**
     * Holds the name as loaded; save reads the EditText instead, so user edits never pass through
     * this field.
     */
    private String name = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void initData() {
        // Request 1 loads the profile; the reply arrives in onResponse case 1.
        presenter.getData(1, 101);
    }

    @Override
    protected void initView() {
        String image = SharedPrefrenceUtils.getString(PersonalActivity.this, "image");
        if (!TextUtils.isEmpty(image) && FloatWindow.get() != null && FloatWindow.get().getView() != null && FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer) != null) {
            ImageView iv = (ImageView) FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer);
            RequestOptions dOptions = RequestOptions.bitmapTransform(new CircleCrop());
            Glide.with(PersonalActivity.this).load(image).apply(dOptions).into(iv);
        }

        // The phone comes only from shared preferences; if none is stored, the view keeps its
        // layout text.
        String phone = SharedPrefrenceUtils.getString(PersonalActivity.this, "phone");
        if (!TextUtils.isEmpty(phone)) {
            mPhone.setText(phone);
        }

    }

    @Override
    protected Model_Personal getModel() {
        return new Model_Personal();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onError(Throwable e) {
        // Shows a toast only when the device is offline; other errors leave the screen as it is.
        boolean b = NetworkUtils.iConnected(PersonalActivity.this);
        if (!b) {
            showToast("似乎已断开与互联网的连接。");
        }
    }

    @Override
    public void onResponse(int method, Object[] objects) {
        switch (method) {
            case 1:
                Bean_UserInfo userInfo = (Bean_UserInfo) objects[0];
                if (userInfo.getCode() == 0) {
                    if (userInfo.getData() != null) {
                        if (userInfo.getData().getUserParent() != null) {
                            if (!TextUtils.isEmpty(userInfo.getData().getUserParent().getPhotos())) {
                                // Keeping the loaded path means a save without a new upload
                                // resends the current avatar.
                                photos = userInfo.getData().getUserParent().getPhotos();
                                RequestOptions options = new RequestOptions()
                                        .placeholder(R.drawable.tx)
                                        .error(R.drawable.tx);
                                RequestOptions dOptions = RequestOptions.bitmapTransform(new CircleCrop());
                                Glide.with(PersonalActivity.this).load(photos).apply(dOptions).into(mHead);
                            }

                            if (!TextUtils.isEmpty(userInfo.getData().getUserParent().getParentName())) {
                                name = userInfo.getData().getUserParent().getParentName();
                                // The loaded name goes into the editable field, so saving without
                                // edits resends it.
                                mName.setText(name);
                            }

                        }

                    }
                } else {
                    showToast(userInfo.getMsg());
                }
                break;
            case 2:
                // Upload reply: the returned path replaces the avatar on screen and becomes the
                // value sent by the next save request.
                Bean_Img bean_img = (Bean_Img) objects[0];
                if (bean_img.getCode() == 0) {
                    if (bean_img.getData() != null) {
                        if (!TextUtils.isEmpty(bean_img.getData().getPath())) {
                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.drawable.tx)
                                    .error(R.drawable.tx);
                            RequestOptions dOptions = RequestOptions.bitmapTransform(new CircleCrop());
                            Glide.with(PersonalActivity.this).load(bean_img.getData().getPath()).apply(dOptions).into(mHead);
                            photos = bean_img.getData().getPath();
                        }

                    }
                } else {
                    showToast(bean_img.getMsg());
                }
                break;
            case 3:
                // Save result: success shows a toast and closes the screen; failure keeps it open
                // and shows the server message.
                Bean bean = (Bean) objects[0];
                if (bean.getCode() == 0) {
                    showToast("保存成功");
                    finish();
                } else {
                    showToast(bean.getMsg());
                }
                break;

        }

    }


    @OnClick({R.id.back_personal, R.id.btn_personal, R.id.head_personal})
    public void onClick(View view) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_personal:
                finish();
                break;
            case R.id.btn_personal:
                // Sends the trimmed field text together with the current photos path; an empty
                // name is sent as is.
                String n = mName.getText().toString().trim();
                presenter.getData(3, 101, n, photos);
                break;
            case R.id.head_personal:
                showCameraDialog();

                break;
        }
    }

    /**
     * Builds a full-width dialog anchored to the bottom of the window with the main_menu_animStyle
     * animation. Each of its three options dismisses it; the camera and gallery options first
     * start the matching picker.
     */
    private void showCameraDialog() {
        final Dialog dialog = new Dialog(PersonalActivity.this, R.style.DialogTheme);
        View view = View.inflate(PersonalActivity.this, R.layout.dialog_camera, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // Looked up on the dialog after setContentView, because these views live in the dialog
        // layout, not the activity's.
        View tv_camera = dialog.findViewById(R.id.camera_dialog_camera);
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCameraSelector();
                dialog.dismiss();
            }
        });
        View tv_photo = dialog.findViewById(R.id.photo_dialog_camera);
        tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhotosSelector();
                dialog.dismiss();
            }
        });
        View tv_cancel = dialog.findViewById(R.id.dismss_dialog_camera);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }

    /**
     * Starts the camera picker for a single compressed, uncropped image; the result returns to
     * onActivityResult under REQUEST.
     */
    private void openCameraSelector() {
        PictureSelector.create(PersonalActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)  // 每行显示个数
                .selectionMode(PictureConfig.SINGLE)             // 多选 or 单选
                .previewImage(true)                 // 是否展示预览图
                .isCamera(true)                     // 是否在列表显示相机按钮
                .isZoomAnim(true)                   // 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)               // glide 加载图片大小 0~1之间
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .glideOverride(160, 160)            // int glide 加载宽高
                .withAspectRatio(1, 1)   //设置裁剪比例
                .hideBottomControls(true)           // 是否隐藏uCrop工具栏 true or false
                .isGif(false)// 是否显示gif true or false
                .showCropFrame(true)
                // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)
                // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .cropCompressQuality(10)       // 裁剪压缩质量
                .minimumCompressSize(100)            // 小于100kb的图片不压缩
                .synOrAsy(true)             //同步true或异步false 压缩
                .rotateEnabled(false)               // 裁剪是否可旋转图片
                .scaleEnabled(true)
                // 裁剪是否可放大缩小图片
                .forResult(REQUEST);
    }

    /**
     * Camera and gallery share this code, so onActivityResult handles both results the same way.
     */
    private static final int REQUEST = 188;

    /**
     * Same options as the camera path, but opens the gallery list, which also offers a camera
     * button.
     */
    private void openPhotosSelector() {
        PictureSelector.create(PersonalActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)  // 每行显示个数
                .selectionMode(PictureConfig.SINGLE)             // 多选 or 单选
                .previewImage(true)                 // 是否展示预览图
                .isCamera(true)                     // 是否在列表显示相机按钮
                .isZoomAnim(true)                   // 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)               // glide 加载图片大小 0~1之间
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .glideOverride(160, 160)            // int glide 加载宽高
                .withAspectRatio(1, 1)   //设置裁剪比例
                .hideBottomControls(true)           // 是否隐藏uCrop工具栏 true or false
                .isGif(false)// 是否显示gif true or false
                .showCropFrame(true)
                // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)
                // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .cropCompressQuality(10)       // 裁剪压缩质量
                .minimumCompressSize(100)            // 小于100kb的图片不压缩
                .synOrAsy(true)             //同步true或异步false 压缩
                .rotateEnabled(false)               // 裁剪是否可旋转图片
                .scaleEnabled(true)
                // 裁剪是否可放大缩小图片
                .forResult(REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a different result code, so nothing is uploaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST:
                    // Each returned item starts its own upload; with single selection that is
                    // normally one request 2.
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : result) {
                        String path;
                        // Compression is enabled, so the compressed copy is used when the picker
                        // produced one.
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }

                        // A content URI is converted to a file path so that a File can back the
                        // multipart body.
                        if (path.contains("content://")) {
                            Uri uri = Uri.parse(path);
                            path = FileUtils.getFilePathByUri_BELOWAPI11(uri, PersonalActivity.this);
                        }
                        File file = new File(path);
                        // The part is sent under form field "file" with the file's own name,
                        // always typed image/jpeg.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                        presenter.getData(2, 101, part);
                    }
                    break;
            }

        }
    }

    @Override
    protected void onStart() {
        // Calls only the superclass; the profile loads once in initData, not on every start.
        super.onStart();


    }
}
