/*
 * Connects MainActivity's view fields to the views in its layout and routes clicks on eleven of
 * those views to the activity's onClick method. The constructor looks up each view by resource id
 * under a root view and stores it in the matching field of the target. For each clickable view, it
 * also keeps its own reference here and attaches a click listener. unbind reverses all of this. It
 * clears the target's fields, removes every listener and drops the stored references. It may be
 * called only once per binding.
 */
package com.prisavan.yxb_parent;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value here means the
   * bindings were already released.
   */
  private MainActivity target;

  /**
   * These view fields duplicate the target's fields for every view that gets a click listener, so
   * unbind can still reach those views to detach listeners after the target's fields are nulled.
   */
  private View viewLinear5;

  private View viewIvXuanfu;

  private View viewCloseXuanfu;

  private View viewLinear1;

  private View viewLinear2;

  private View viewLinear3;

  private View viewShadow;

  private View viewBack;

  private View viewGrade;

  private View viewBtn;

  private View viewLinear4;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The window's decor view is used as the lookup root, so every id is searched across the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // If the id is not found, or the view is not of the given class, ButterKnife throws an
    // exception whose message includes the quoted description, so a layout mismatch fails here
    // rather than later.
    target.mIv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'mIv5'", ImageView.class);
    target.mTv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'mTv5'", TextView.class);
    // Lookup and cast are done as two steps so the uncast View can be kept in viewLinear5 and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.linear5, "field 'mLinear5' and method 'onClick'");
    target.mLinear5 = Utils.castView(view, R.id.linear5, "field 'mLinear5'", LinearLayout.class);
    viewLinear5 = view;
    // The anonymous listener captures the final target, so the view keeps the activity reachable
    // until unbind removes it. ButterKnife's debouncing listener drops a second click that arrives
    // before the first one's handling has finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler only get assigned to the target and need no field of their own
    // here.
    target.mFrame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'mFrame'", FrameLayout.class);
    target.mLrXuanfu = Utils.findRequiredViewAsType(source, R.id.lr_xuanfu_main, "field 'mLrXuanfu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_xuanfu, "field 'mIvXuanfu' and method 'onClick'");
    target.mIvXuanfu = Utils.castView(view, R.id.iv_xuanfu, "field 'mIvXuanfu'", ImageView.class);
    viewIvXuanfu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_xuanfu_main, "field 'mClose' and method 'onClick'");
    target.mClose = Utils.castView(view, R.id.close_xuanfu_main, "field 'mClose'", LinearLayout.class);
    viewCloseXuanfu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'mIv1'", ImageView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear1, "field 'mLinear1' and method 'onClick'");
    target.mLinear1 = Utils.castView(view, R.id.linear1, "field 'mLinear1'", LinearLayout.class);
    viewLinear1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'mIv2'", ImageView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear2, "field 'mLinear2' and method 'onClick'");
    target.mLinear2 = Utils.castView(view, R.id.linear2, "field 'mLinear2'", LinearLayout.class);
    viewLinear2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLrGuide2 = Utils.findRequiredViewAsType(source, R.id.lr_guide2_discover, "field 'mLrGuide2'", LinearLayout.class);
    target.mIv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'mIv3'", ImageView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear3, "field 'mLinear3' and method 'onClick'");
    target.mLinear3 = Utils.castView(view, R.id.linear3, "field 'mLinear3'", LinearLayout.class);
    viewLinear3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shadow_main, "field 'mShadow' and method 'onClick'");
    target.mShadow = Utils.castView(view, R.id.shadow_main, "field 'mShadow'", ImageView.class);
    viewShadow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_main, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_main, "field 'mBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The name EditText is bound for reading and writing text only; no listener is attached.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_main, "field 'mName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.grade_mainmain, "field 'mGrade' and method 'onClick'");
    target.mGrade = Utils.castView(view, R.id.grade_mainmain, "field 'mGrade'", TextView.class);
    viewGrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_main, "field 'mBtn' and method 'onClick'");
    target.mBtn = Utils.castView(view, R.id.btn_main, "field 'mBtn'", TextView.class);
    viewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mLrMain is bound without a listener, like the other layout containers.
    target.mLrMain = Utils.findRequiredViewAsType(source, R.id.lr_main, "field 'mLrMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.linear4, "field 'mLinear4' and method 'onClick'");
    target.mLinear4 = Utils.castView(view, R.id.linear4, "field 'mLinear4'", LinearLayout.class);
    viewLinear4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last two fields are bound after linear4's listener. The order has no effect, because
    // every lookup is independent.
    target.mIv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'mIv4'", ImageView.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'mTv4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call would find target already null and throw instead of running the listener
    // removal again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields releases its references to the views. Views accessed through
    // these fields after unbind will be null.
    target.mIv5 = null;
    target.mTv5 = null;
    target.mLinear5 = null;
    target.mFrame = null;
    target.mLrXuanfu = null;
    target.mIvXuanfu = null;
    target.mClose = null;
    target.mIv1 = null;
    target.mTv1 = null;
    target.mLinear1 = null;
    target.mIv2 = null;
    target.mTv2 = null;
    target.mLinear2 = null;
    target.mLrGuide2 = null;
    target.mIv3 = null;
    target.mTv3 = null;
    target.mLinear3 = null;
    target.mShadow = null;
    target.mBack = null;
    target.mName = null;
    target.mGrade = null;
    target.mBtn = null;
    target.mLrMain = null;
    target.mLinear4 = null;
    target.mIv4 = null;
    target.mTv4 = null;

    // Each listener holds the activity through the captured target. Setting it to null breaks that
    // link, and then the stored view reference is dropped. Every one of these fields was assigned
    // in the constructor, and the check above stops a repeat run.
    viewLinear5.setOnClickListener(null);
    viewLinear5 = null;
    viewIvXuanfu.setOnClickListener(null);
    viewIvXuanfu = null;
    viewCloseXuanfu.setOnClickListener(null);
    viewCloseXuanfu = null;
    viewLinear1.setOnClickListener(null);
    viewLinear1 = null;
    viewLinear2.setOnClickListener(null);
    viewLinear2 = null;
    viewLinear3.setOnClickListener(null);
    viewLinear3 = null;
    viewShadow.setOnClickListener(null);
    viewShadow = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewGrade.setOnClickListener(null);
    viewGrade = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
    viewLinear4.setOnClickListener(null);
    viewLinear4 = null;
  }
}
