/*
 * Binds ExchangeSuccess2Activity's three image fields to views found by id under a root view, and
 * sends clicks on two of them to the activity's onClick. Those two clickable views are also stored
 * here so unbind can remove their listeners later. Construction happens once on the UI thread;
 * unbind then nulls the activity's fields, detaches the listeners and can run only once.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class ExchangeSuccess2Activity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this.
   */
  private ExchangeSuccess2Activity target;

  private View btnSuccess2View;

  private View ivZbkExchangeSuccess2View;

  @UiThread
  public ExchangeSuccess2Activity_ViewBinding(ExchangeSuccess2Activity target) {
    // Looks views up from the window's decor view, so it can find them only after the layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeSuccess2Activity_ViewBinding(final ExchangeSuccess2Activity target, View source) {
    this.target = target;

    View view;
    // The text names the field and method so the error ButterKnife raises for a missing or
    // mistyped view says what needed it.
    view = Utils.findRequiredView(source, R.id.btn_success_2, "field 'mBtn' and method 'onClick'");
    target.mBtn = Utils.castView(view, R.id.btn_success_2, "field 'mBtn'", ImageView.class);
    btnSuccess2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mIv is bound without a listener, so it takes no part in the onClick switch or the listener
    // cleanup below.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_success_2, "field 'mIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_zbk_exchange_success2, "field 'mIvZbk' and method 'onClick'");
    target.mIvZbk = Utils.castView(view, R.id.iv_zbk_exchange_success2, "field 'mIvZbk'", ImageView.class);
    ivZbkExchangeSuccess2View = view;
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
    ExchangeSuccess2Activity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtn = null;
    target.mIv = null;
    target.mIvZbk = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it after unbind.
    btnSuccess2View.setOnClickListener(null);
    btnSuccess2View = null;
    ivZbkExchangeSuccess2View.setOnClickListener(null);
    ivZbkExchangeSuccess2View = null;
  }
}
