/*
 * Connects MyBookActivity's seven annotated fields to views in its layout and sends taps on the
 * back, exchange and iv_zbk_mybook views to its onClick. The constructor finds and casts each
 * view, and unbind() undoes it all once.
 */
package com.prisavan.yxb_parent.activity.activity_main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class MyBookActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind(), so a second call throws.
   */
  private MyBookActivity target;

  /**
   * Kept only so unbind() can detach this view's listener.
   */
  private View mBackView;

  private View mToExchangeView;

  private View mIvView;

  @UiThread
  public MyBookActivity_ViewBinding(MyBookActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBookActivity_ViewBinding(final MyBookActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes this throw, so the layout has to keep all seven ids
    // with matching types.
    view = Utils.findRequiredView(source, R.id.back_mybook, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_mybook, "field 'mBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_exchange_mybook, "field 'mToExchange' and method 'onClick'");
    target.mToExchange = Utils.castView(view, R.id.to_exchange_mybook, "field 'mToExchange'", TextView.class);
    mToExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views are display-only and get no listener or raw View field.
    target.mRlNone = Utils.findRequiredViewAsType(source, R.id.rl_none_mybook, "field 'mRlNone'", RelativeLayout.class);
    target.mRlTitleBg = Utils.findRequiredViewAsType(source, R.id.rl_titlebg_my_book, "field 'mRlTitleBg'", RelativeLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_mybook, "field 'mRv'", RecyclerView.class);
    target.mBg = Utils.findRequiredViewAsType(source, R.id.bg_mybook, "field 'mBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_zbk_mybook, "field 'mIv' and method 'onClick'");
    target.mIv = Utils.castView(view, R.id.iv_zbk_mybook, "field 'mIv'", ImageView.class);
    mIvView = view;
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
    MyBookActivity target = this.target;
    // Calling unbind twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mToExchange = null;
    target.mRlNone = null;
    target.mRlTitleBg = null;
    target.mRv = null;
    target.mBg = null;
    target.mIv = null;

    // The listeners capture target, so they are removed to stop the views from keeping the
    // activity reachable.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mToExchangeView.setOnClickListener(null);
    mToExchangeView = null;
    mIvView.setOnClickListener(null);
    mIvView = null;
  }
}
