/*
 * Binds MyReadActivity's back button, empty-state layout and RecyclerView by id onto its fields.
 * Clicks on the back button go to the activity's onClick through a debouncing listener. unbind
 * nulls those fields and detaches the back listener, and it throws if it is called a second time.
 */
package com.prisavan.yxb_parent.activity.activity_main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class MyReadActivity_ViewBinding implements Unbinder {
  private MyReadActivity target;

  private View mBackView;

  @UiThread
  public MyReadActivity_ViewBinding(MyReadActivity target) {
    // Searches from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReadActivity_ViewBinding(final MyReadActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_myread, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_myread, "field 'mBack'", ImageView.class);
    mBackView = view;
    // Quick repeated taps are debounced, so onClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlNone = Utils.findRequiredViewAsType(source, R.id.rl_none_myread, "field 'mRlNone'", RelativeLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_myread, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRlNone = null;
    target.mRv = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
