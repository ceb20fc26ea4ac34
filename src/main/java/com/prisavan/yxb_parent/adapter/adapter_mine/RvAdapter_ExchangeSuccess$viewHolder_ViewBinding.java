/*
 * Connects an exchange-success row holder to its single title TextView by resource id and clears
 * that field on unbind. The lookup throws if the id is absent or the view is not a TextView. A
 * second unbind throws, because the first one nulls the stored holder.
 */
package com.prisavan.yxb_parent.adapter.adapter_mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class RvAdapter_ExchangeSuccess$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_ExchangeSuccess.viewHolder target;

  @UiThread
  public RvAdapter_ExchangeSuccess$viewHolder_ViewBinding(RvAdapter_ExchangeSuccess.viewHolder target,
      View source) {
    this.target = target;

    target.mBook = Utils.findRequiredViewAsType(source, R.id.book_item_exchange_success, "field 'mBook'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_ExchangeSuccess.viewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBook = null;
  }
}
