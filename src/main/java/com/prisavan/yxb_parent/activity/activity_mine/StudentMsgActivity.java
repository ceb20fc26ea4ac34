/*
 * Edits the child's name, grade and photo. initData asks for request 1 to fill the form from the
 * server, the grade row opens a nine-item picker, and the photo opens a single-image gallery whose
 * result is uploaded as request 2. The upload and picker results are held in photos and
 * childrenClass until save sends request 3 with the name typed at that moment. A successful save
 * toasts and finishes; any reply with a nonzero code shows the server's message.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.prisavan.yxb_parent.model.model_main.Model_StudentMsg;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 学生信息：孩子的姓名、年级和头像
 */
public class StudentMsgActivity extends BaseMvpActivity<CommonPresenter, Model_StudentMsg> implements ICommonView {

    @BindView(R.id.back_student_msg)
    ImageView mBack;
    @BindView(R.id.head_student_msg)
    ImageView mHead;
    @BindView(R.id.name_student_msg)
    EditText mName;
    @BindView(R.id.grade_student_msg)
    TextView mGrade;
    @BindView(R.id.btn_student_msg)
    TextView mBtn;

    /**
     * Request code that pairs the gallery launched in onClick with the check in onActivityResult.
     */
    private static final int REQUEST = 188;
    private OptionsPickerView pvOptions;//年级
    private ArrayList<String> list_grade = new ArrayList<>();
    /**
     * Stays empty until the server reply or the picker supplies a grade; save is refused while it
     * is empty.
     */
    private String childrenClass = "";
    /**
     * The picture's URL from the upload; empty until one is uploaded.
     */
    private String photos = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_msg;
    }

    @Override
    protected void initData() {
        presenter.getData(1, 101);
    }

    @Override
    protected void initView() {
        setBarColor(R.color.c_white);
        list_grade.add("一年级");
        list_grade.add("二年级");
        list_grade.add("三年级");
        list_grade.add("四年级");
        list_grade.add("五年级");
        list_grade.add("六年级");
        list_grade.add("七年级");
        list_grade.add("八年级");
        list_grade.add("九年级");
        // options1 is an index into list_grade, so picking the third row gives options1 = 2 and
        // sets childrenClass to 三年级; the other two indices are unused because only one column is
        // set.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                childrenClass = list_grade.get(options1);
                mGrade.setText(childrenClass);
            }
        }).setSelectOptions(0)
                .setOutSideCancelable(false)
                .build();
        // The picker shows list_grade only after this call; it starts at the first grade, and a
        // tap outside does not close it.
        pvOptions.setPicker(list_grade);
    }

    @Override
    protected Model_StudentMsg getModel() {
        return new Model_StudentMsg();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onError(Throwable e) {
        // Only an offline device gets a message; other failures are silent.
        if (!NetworkUtils.iConnected(this)) {
            showToast("似乎已断开与互联网的连接。");
        }
    }

    @Override
    public void onResponse(int method, Object[] objects) {
        switch (method) {
            case 1://学生信息
                Bean_UserInfo userInfo = (Bean_UserInfo) objects[0];
                if (userInfo.getCode() == 0) {
                    // Empty server fields leave the matching view untouched, so the form keeps
                    // whatever it already shows.
                    if (userInfo.getData() != null && userInfo.getData().getUserChildren() != null) {
                        Bean_UserInfo.DataBean.UserChildrenBean children = userInfo.getData().getUserChildren();
                        if (!TextUtils.isEmpty(children.getChildrenName())) {
                            mName.setText(children.getChildrenName());
                        }
                        if (!TextUtils.isEmpty(children.getChildrenClass())) {
                            childrenClass = children.getChildrenClass();
                            mGrade.setText(childrenClass);
                        }
                        if (!TextUtils.isEmpty(children.getPhotos())) {
                            // Storing the server's URL lets a save without a new upload send the
                            // current photo back unchanged.
                            photos = children.getPhotos();
                            Glide.with(this).load(photos).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mHead);
                        }
                    }
                } else {
                    showToast(userInfo.getMsg());
                }
                break;
            case 2://上传头像
                Bean_Img bean_img = (Bean_Img) objects[0];
                if (bean_img.getCode() == 0) {
                    if (bean_img.getData() != null && !TextUtils.isEmpty(bean_img.getData().getPath())) {
                        // The uploaded file's server path replaces photos, so the next save sends
                        // it; a reply without a path keeps the previous photo.
                        photos = bean_img.getData().getPath();
                        Glide.with(this).load(photos).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mHead);
                    }
                } else {
                    showToast(bean_img.getMsg());
                }
                break;
            case 3://保存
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

    @OnClick({R.id.back_student_msg, R.id.head_student_msg, R.id.grade_student_msg, R.id.btn_student_msg})
    public void onClick(View view) {
        if (ClickUtil.isFastClick()) {
            // Fast repeated taps are dropped, which keeps one tap from opening the gallery or
            // saving twice.
            return;
        }
        switch (view.getId()) {
            case R.id.back_student_msg:
                finish();
                break;
            case R.id.head_student_msg:
                PictureSelector.create(StudentMsgActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(REQUEST);
                break;
            case R.id.grade_student_msg:
                pvOptions.show();
                break;
            case R.id.btn_student_msg:
                String name = mName.getText().toString().trim();
                // Name is checked before grade, so with both missing only the name prompt appears.
                if (TextUtils.isEmpty(name)) {
                    showToast("请填写孩子姓名");
                } else if (TextUtils.isEmpty(childrenClass)) {
                    showToast("请选择年级");
                } else {
                    // Model_StudentMsg sends them as birthday, childrenName, photos, sex,
                    // childrenClass; null leaves a field out, so the server keeps its value.
                    presenter.getData(3, 101, null, name, TextUtils.isEmpty(photos) ? null : photos, null, childrenClass);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions are required, because a cancelled gallery returns a different result
        // code and other request codes are not this gallery's.
        if (resultCode == RESULT_OK && requestCode == REQUEST) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : result) {
                // The compressed file is preferred when the library produced one.
                String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
                // Content URIs are turned into a file path first because File needs a filesystem
                // path.
                if (path.contains("content://")) {
                    path = FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(path), StudentMsgActivity.this);
                }
                File file = new File(path);
                // The part is always labelled image/jpeg and sent under the form field "file",
                // whatever the picked image's format.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                // Each selected item is uploaded as its own request 2; if several replies arrive,
                // the last one sets photos.
                presenter.getData(2, 101, part);
            }
        }
    }
}
