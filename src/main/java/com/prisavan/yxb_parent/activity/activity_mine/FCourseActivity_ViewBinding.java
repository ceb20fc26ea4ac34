/*
 * Connects FCourseActivity's annotated fields to views in a layout and routes four clickable views
 * to its onClick. The constructor looks up each view by id, casts it to the field's type and keeps
 * the clickable ones so unbind can clear their listeners. unbind nulls every field and may run
 * only once.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class FCourseActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private FCourseActivity target;

  /**
   * Clicked views are stored separately because the activity's fields are nulled before their
   * listeners are removed.
   */
  private View backClickView;

  private View getClickView;

  private View tv1ClickView;

  private View tv2ClickView;

  @UiThread
  public FCourseActivity_ViewBinding(FCourseActivity target) {
    // Without an explicit root, the whole window's decor view is searched, so this works only
    // after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FCourseActivity_ViewBinding(final FCourseActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the field when the id is missing from
    // the layout, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.back_fcourse, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_fcourse, "field 'mBack'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that take no clicks use a single find-and-cast step.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_fcourse, "field 'mIv'", ImageView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_fcourse, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.get_fcourse, "field 'mGet' and method 'onClick'");
    target.mGet = Utils.castView(view, R.id.get_fcourse, "field 'mGet'", TextView.class);
    getClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGetEd = Utils.findRequiredViewAsType(source, R.id.geted_fcourse, "field 'mGetEd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv1_fcourse, "field 'mTv1' and method 'onClick'");
    target.mTv1 = Utils.castView(view, R.id.tv1_fcourse, "field 'mTv1'", TextView.class);
    tv1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2_fcourse, "field 'mTv2' and method 'onClick'");
    target.mTv2 = Utils.castView(view, R.id.tv2_fcourse, "field 'mTv2'", TextView.class);
    tv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNone = Utils.findRequiredViewAsType(source, R.id.none_fcourse, "field 'mNone'", LinearLayout.class);
    target.mLR = Utils.findRequiredViewAsType(source, R.id.lr_fcourse, "field 'mLR'", LinearLayout.class);
    target.mFrame = Utils.findRequiredViewAsType(source, R.id.frame_fcourse, "field 'mFrame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FCourseActivity target = this.target;
    // Calling unbind a second time throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mIv = null;
    target.mRv = null;
    target.mGet = null;
    target.mGetEd = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mNone = null;
    target.mLR = null;
    target.mFrame = null;

    // Removing the listeners stops the views from holding a reference back to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    getClickView.setOnClickListener(null);
    getClickView = null;
    tv1ClickView.setOnClickListener(null);
    tv1ClickView = null;
    tv2ClickView.setOnClickListener(null);
    tv2ClickView = null;
  }
}
