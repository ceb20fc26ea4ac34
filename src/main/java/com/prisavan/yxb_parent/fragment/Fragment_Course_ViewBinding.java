/*
 * Connects Fragment_Course's view fields to the views in its layout and routes taps on the two tab
 * labels to its onClick. The constructor finds each view by id and fails with a message naming the
 * field if a view is absent or of the wrong type. It keeps both label views so that unbind can
 * detach their listeners. unbind clears every field and listener and may run only once.
 */
package com.prisavan.yxb_parent.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class Fragment_Course_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the bindings as cleared.
   */
  private Fragment_Course target;

  private View tv1View;
  private View tv2View;

  @UiThread
  public Fragment_Course_ViewBinding(final Fragment_Course target, View source) {
    this.target = target;

    View view;
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_f_fcourse, "field 'mIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv1_f_fcourse, "field 'mTv1' and method 'onClick'");
    target.mTv1 = Utils.castView(view, R.id.tv1_f_fcourse, "field 'mTv1'", TextView.class);
    tv1View = view;
    // DebouncingOnClickListener drops a second click that arrives right after the first, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2_f_fcourse, "field 'mTv2' and method 'onClick'");
    target.mTv2 = Utils.castView(view, R.id.tv2_f_fcourse, "field 'mTv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_f_fcourse, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Course target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mRv = null;

    // Detaching the listeners releases the anonymous classes that hold the target fragment.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
  }
}
