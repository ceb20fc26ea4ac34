/*
 * Binds ExchangeSuccessActivity's four view fields to views looked up by id under a root view, and
 * sends clicks on the button and back views to the activity's onClick. Those two clickable views
 * are stored here so unbind can detach their listeners. The pager and list fields are bound
 * without listeners. Construction happens once on the UI thread; unbind nulls all four fields,
 * removes both listeners, and throws if called again.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class ExchangeSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind, which uses it to detect a repeated
   * call.
   */
  private ExchangeSuccessActivity target;

  private View btnExchangeSuccessView;

  private View backSuccessView;

  @UiThread
  public ExchangeSuccessActivity_ViewBinding(ExchangeSuccessActivity target) {
    // Searches from the window's decor view, so it can find views only after the activity's layout
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeSuccessActivity_ViewBinding(final ExchangeSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Found and cast in one call; no listener, so unbind only needs to null it.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_exchange_success, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_exchange_success, "field 'mBtn' and method 'onClick'");
    target.mBtn = Utils.castView(view, R.id.btn_exchange_success, "field 'mBtn'", RelativeLayout.class);
    btnExchangeSuccessView = view;
    // Clicks pass through ButterKnife's debouncing listener, on top of the ClickUtil check in the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_success, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_success, "field 'mBack'", ImageView.class);
    backSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager must exist in the layout; a missing or mistyped view makes ButterKnife raise an
    // error naming field 'mVp'.
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp_success, "field 'mVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeSuccessActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the views already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mBtn = null;
    target.mBack = null;
    target.mVp = null;

    // Detaching the listeners drops their captured reference to the activity before the view
    // fields are nulled.
    btnExchangeSuccessView.setOnClickListener(null);
    btnExchangeSuccessView = null;
    backSuccessView.setOnClickListener(null);
    backSuccessView = null;
  }
}
