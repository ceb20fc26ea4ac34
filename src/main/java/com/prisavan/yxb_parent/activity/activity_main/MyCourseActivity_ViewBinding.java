/*
 * Binds MyCourseActivity's views by id onto its fields and forwards clicks on the back and
 * exchange views to the activity's onClick through ButterKnife's DebouncingOnClickListener. The
 * clickable views are also kept here so unbind can detach their listeners after the activity
 * fields are nulled. unbind clears every binding and may run only once.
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

public class MyCourseActivity_ViewBinding implements Unbinder {
  private MyCourseActivity target;

  private View mBackView;

  private View mToExchangeView;

  @UiThread
  public MyCourseActivity_ViewBinding(MyCourseActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCourseActivity_ViewBinding(final MyCourseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, using the quoted description in its
    // message.
    view = Utils.findRequiredView(source, R.id.back_mycourse, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_mycourse, "field 'mBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_mycourse, "field 'mRv'", RecyclerView.class);
    target.mRlNone = Utils.findRequiredViewAsType(source, R.id.rl_none_mycourse, "field 'mRlNone'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.to_exchange_mycourse, "field 'mToExchange' and method 'onClick'");
    target.mToExchange = Utils.castView(view, R.id.to_exchange_mycourse, "field 'mToExchange'", TextView.class);
    mToExchangeView = view;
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
    MyCourseActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRv = null;
    target.mRlNone = null;
    target.mToExchange = null;

    // Listeners are removed through the kept view references because the activity's fields were
    // just set to null.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mToExchangeView.setOnClickListener(null);
    mToExchangeView = null;
  }
}
