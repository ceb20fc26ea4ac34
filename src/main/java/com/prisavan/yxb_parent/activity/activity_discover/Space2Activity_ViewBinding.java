/*
 * Connects Space2Activity's annotated fields and its onClick handler to views in a layout, and
 * undoes that in unbind. The constructor looks up each id in the source view. ButterKnife's Utils
 * throws with the quoted field description if a view is missing or of the wrong type. Each found
 * view is stored on the target. For the three clickable ids it installs a listener that forwards
 * to target.onClick. Those three views are also kept here, so unbind can detach their listeners.
 * Call unbind at most once.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prisavan.yxb_parent.R;

public class Space2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private Space2Activity target;

  /**
   * Kept, like the two fields below, only so unbind can remove its click listener.
   */
  private View view7f080091;

  private View view7f08025a;

  private View view7f0803ce;

  @UiThread
  public Space2Activity_ViewBinding(Space2Activity target) {
    // Uses the window's decor view as the root, so ids are searched across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Space2Activity_ViewBinding(final Space2Activity target, View source) {
    this.target = target;

    View view;
    target.mScrooll = Utils.findRequiredViewAsType(source, R.id.scroll_space2, "field 'mScrooll'", NestedScrollView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab_space2, "field 'mTab'", TabLayout.class);
    // Looks the view up untyped and then casts it, because the same view is also stored below and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.back_space2, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_space2, "field 'mBack'", ImageView.class);
    view7f080091 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before passing the view on to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_space2, "field 'mIv' and method 'onClick'");
    target.mIv = Utils.castView(view, R.id.iv_space2, "field 'mIv'", ImageView.class);
    view7f08025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvBook = Utils.findRequiredViewAsType(source, R.id.tv_book_space2, "field 'mTvBook'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_book_space2, "field 'mRlBook' and method 'onClick'");
    target.mRlBook = Utils.castView(view, R.id.rl_book_space2, "field 'mRlBook'", RelativeLayout.class);
    view7f0803ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_space2, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Space2Activity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so the guard above trips on any later call.
    this.target = null;

    target.mScrooll = null;
    target.mTab = null;
    target.mBack = null;
    target.mIv = null;
    target.mTvBook = null;
    target.mRlBook = null;
    target.mRv = null;

    // Removing the listeners stops these views holding references back to the activity through the
    // anonymous listener classes.
    view7f080091.setOnClickListener(null);
    view7f080091 = null;
    view7f08025a.setOnClickListener(null);
    view7f08025a = null;
    view7f0803ce.setOnClickListener(null);
    view7f0803ce = null;
  }
}
