/*
 * Binds SpaceVedioActivity's widgets from its layout: a video player, two recycler views, an edit
 * text, a relative layout and eight clickable views typed as text, image or linear layout. The
 * constructor looks up every view by id under one root and writes it into the activity's fields.
 * For each clickable view it installs a debouncing listener that forwards the tap to the
 * activity's single onClick. Those eight views are also kept in this object's own fields so unbind
 * can detach their listeners later. unbind may run only once after construction, and a second call
 * throws.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.prisavan.yxb_parent.R;

/**
 * Implements butterknife's Unbinder, so whoever creates it keeps the instance and calls unbind
 * when the activity's views go away.
 */
public class SpaceVedioActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this doubles as the already-unbound flag that unbind checks.
     */
    private SpaceVedioActivity target;

    /**
     * Each ...ClickView field is the same view object also stored in the activity, held here so
     * unbind can clear its listener after the activity field has been nulled.
     */
    private View nameSpaceClickView;
    private View introduceClickView;
    private View lrMoreClickView;
    private View btnGetClickView;
    private View ivZbkClickView;
    private View backClickView;
    private View gradeClickView;
    private View btnClickView;

    @UiThread
    public SpaceVedioActivity_ViewBinding(SpaceVedioActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpaceVedioActivity_ViewBinding(final SpaceVedioActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent from the layout or the view is not a StandardGSYVideoPlayer, so a layout mismatch
        // surfaces at bind time rather than as a later NullPointerException.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoplayer_space_vedio, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
        // For a view that is both a field and a click target, lookup and cast are split:
        // findRequiredView fetches it untyped so the same reference can take the listener, then
        // castView checks the type for the field; the description string only feeds the error
        // message.
        view = Utils.findRequiredView(source, R.id.name_space_vedio, "field 'mNameSpace' and method 'onClick'");
        target.mNameSpace = Utils.castView(view, R.id.name_space_vedio, "field 'mNameSpace'", TextView.class);
        nameSpaceClickView = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // current one, so a double tap does not fire twice; all eight listeners call the same
        // target.onClick, which must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.introduce_space_vedio, "field 'mIntroduce' and method 'onClick'");
        target.mIntroduce = Utils.castView(view, R.id.introduce_space_vedio, "field 'mIntroduce'", TextView.class);
        introduceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lr_more_space_vedio, "field 'mLrMore' and method 'onClick'");
        target.mLrMore = Utils.castView(view, R.id.lr_more_space_vedio, "field 'mLrMore'", LinearLayout.class);
        lrMoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler need no stored reference, because unbind only has to null
        // their activity fields.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_space_vedio, "field 'mRv'", RecyclerView.class);
        target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend_space_vedio, "field 'mRvRecommend'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_get_space_vedio, "field 'mBtnGet' and method 'onClick'");
        target.mBtnGet = Utils.castView(view, R.id.btn_get_space_vedio, "field 'mBtnGet'", TextView.class);
        btnGetClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_zbk_space_vedio, "field 'mIvZBK' and method 'onClick'");
        target.mIvZBK = Utils.castView(view, R.id.iv_zbk_space_vedio, "field 'mIvZBK'", ImageView.class);
        ivZbkClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLr = Utils.findRequiredViewAsType(source, R.id.lr_space_vedio, "field 'mLr'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.backkk_space_vedio, "field 'mBakkk' and method 'onClick'");
        target.mBakkk = Utils.castView(view, R.id.backkk_space_vedio, "field 'mBakkk'", ImageView.class);
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mName = Utils.findRequiredViewAsType(source, R.id.namechild_space_vedio, "field 'mName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.grade_space_vedio, "field 'mGrade' and method 'onClick'");
        target.mGrade = Utils.castView(view, R.id.grade_space_vedio, "field 'mGrade'", TextView.class);
        gradeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_space_vedio, "field 'mBtn' and method 'onClick'");
        target.mBtn = Utils.castView(view, R.id.btn_space_vedio, "field 'mBtn'", TextView.class);
        btnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SpaceVedioActivity target = this.target;
        // The target is copied to a local before this.target is cleared, so the activity's fields
        // can still be reached below while the binding already reads as unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to views of a layout that is going
        // away.
        target.videoPlayer = null;
        target.mNameSpace = null;
        target.mIntroduce = null;
        target.mLrMore = null;
        target.mRv = null;
        target.mRvRecommend = null;
        target.mBtnGet = null;
        target.mIvZBK = null;
        target.mLr = null;
        target.mBakkk = null;
        target.mName = null;
        target.mGrade = null;
        target.mBtn = null;

        // Listeners are removed too, because each anonymous listener captures the activity and
        // would keep it reachable through the views.
        nameSpaceClickView.setOnClickListener(null);
        nameSpaceClickView = null;
        introduceClickView.setOnClickListener(null);
        introduceClickView = null;
        lrMoreClickView.setOnClickListener(null);
        lrMoreClickView = null;
        btnGetClickView.setOnClickListener(null);
        btnGetClickView = null;
        ivZbkClickView.setOnClickListener(null);
        ivZbkClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
        gradeClickView.setOnClickListener(null);
        gradeClickView = null;
        btnClickView.setOnClickListener(null);
        btnClickView = null;
    }
}
