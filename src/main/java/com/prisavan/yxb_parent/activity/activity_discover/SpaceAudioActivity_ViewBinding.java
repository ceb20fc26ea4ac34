/*
 * Binds the views of an audio screen's layout into fields of SpaceAudioActivity and sends clicks
 * on six of them to the activity's one onClick method. The two-argument constructor looks up each
 * view by resource id under a root view and casts it to its field's type. For each clickable view
 * it also keeps a reference and installs a debouncing listener. unbind clears the activity's view
 * fields and detaches those six listeners, and it can run only once.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class SpaceAudioActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared.
     */
    private SpaceAudioActivity target;

    /**
     * These six fields hold the clickable views only so that unbind can remove their listeners
     * later.
     */
    private View view7f080092;
    private View view7f0800d4;
    private View view7f0802d8;
    private View view7f08027c;
    private View view7f080494;
    private View view7f080333;

    @UiThread
    public SpaceAudioActivity_ViewBinding(SpaceAudioActivity target) {
        // Uses the window's decor view as the search root, so lookups cover the activity's whole
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpaceAudioActivity_ViewBinding(final SpaceAudioActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if no view with this id exists under source; the description
        // string names the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.back_space_audio, "field 'mBack' and method 'onClick'");
        target.mBack = Utils.castView(view, R.id.back_space_audio, "field 'mBack'", ImageView.class);
        view7f080092 = view;
        // Butter Knife's debouncing listener ignores a click that arrives before the previous
        // one's re-enable has run on the main thread, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every clickable view calls the same onClick with the clicked view, so the
                // activity has to tell the buttons apart from that argument.
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_get_space_audio, "field 'mBtnGet' and method 'onClick'");
        target.mBtnGet = Utils.castView(view, R.id.btn_get_space_audio, "field 'mBtnGet'", ImageView.class);
        view7f0800d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Views with no click handler are found and cast in one call and get no extra field here,
        // because unbind has no listener to remove from them.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back_space_audio, "field 'mIvBack'", ImageView.class);
        target.mMb = Utils.findRequiredViewAsType(source, R.id.mb_space_audio, "field 'mMb'", ImageView.class);
        target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_space_audio, "field 'mIv'", ImageView.class);
        target.mChapter = Utils.findRequiredViewAsType(source, R.id.chapter_space_audio, "field 'mChapter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.menu_space_audio, "field 'mMenu' and method 'onClick'");
        target.mMenu = Utils.castView(view, R.id.menu_space_audio, "field 'mMenu'", ImageView.class);
        view7f0802d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mStartTime = Utils.findRequiredViewAsType(source, R.id.start_time_space_audio, "field 'mStartTime'", TextView.class);
        target.mSeekbar = Utils.findRequiredViewAsType(source, R.id.seekbar_space_audio, "field 'mSeekbar'", SeekBar.class);
        target.mEndTime = Utils.findRequiredViewAsType(source, R.id.end_time_space_audio, "field 'mEndTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.last_space_audio, "field 'mLast' and method 'onClick'");
        target.mLast = Utils.castView(view, R.id.last_space_audio, "field 'mLast'", ImageView.class);
        view7f08027c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.stop_space_audio, "field 'mStop' and method 'onClick'");
        target.mStop = Utils.castView(view, R.id.stop_space_audio, "field 'mStop'", ImageView.class);
        view7f080494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_space_audio, "field 'mNext' and method 'onClick'");
        target.mNext = Utils.castView(view, R.id.next_space_audio, "field 'mNext'", ImageView.class);
        view7f080333 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SpaceAudioActivity target = this.target;
        // Makes a second unbind fail loudly rather than act on already cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the per-view cleanup, so the instance counts as unbound from this point
        // on.
        this.target = null;

        // Drops the activity's references to every bound view.
        target.mBack = null;
        target.mBtnGet = null;
        target.mIvBack = null;
        target.mMb = null;
        target.mIv = null;
        target.mChapter = null;
        target.mMenu = null;
        target.mStartTime = null;
        target.mSeekbar = null;
        target.mEndTime = null;
        target.mLast = null;
        target.mStop = null;
        target.mNext = null;

        // Each listener captures target, so removing it drops the view's path back to the
        // activity; the field is then nulled as well.
        view7f080092.setOnClickListener(null);
        view7f080092 = null;
        view7f0800d4.setOnClickListener(null);
        view7f0800d4 = null;
        view7f0802d8.setOnClickListener(null);
        view7f0802d8 = null;
        view7f08027c.setOnClickListener(null);
        view7f08027c = null;
        view7f080494.setOnClickListener(null);
        view7f080494 = null;
        view7f080333.setOnClickListener(null);
        view7f080333 = null;
    }
}
