/*
 * Connects MainDetailActivity's back button and detail image to its fields and sends clicks on
 * either one to its onClick. It searches from the window's decor view unless a root view is passed
 * in. Unbind reverses this once and throws if it is called again.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class MainDetailActivity_ViewBinding implements Unbinder {
  private MainDetailActivity target;

  private View backView;

  private View ivView;

  @UiThread
  public MainDetailActivity_ViewBinding(MainDetailActivity target) {
    // The activity's content view must already be set, since both lookups below are required and
    // throw if the id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainDetailActivity_ViewBinding(final MainDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_main_detail, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_main_detail, "field 'mBack'", ImageView.class);
    backView = view;
    // Clicks are debounced, so a fast double tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_main_detail, "field 'mIv' and method 'onClick'");
    target.mIv = Utils.castView(view, R.id.iv_back_main_detail, "field 'mIv'", ImageView.class);
    ivView = view;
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
    MainDetailActivity target = this.target;
    // Target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mIv = null;

    // Removing the listeners drops the activity reference that each anonymous listener captured.
    backView.setOnClickListener(null);
    backView = null;
    ivView.setOnClickListener(null);
    ivView = null;
  }
}
