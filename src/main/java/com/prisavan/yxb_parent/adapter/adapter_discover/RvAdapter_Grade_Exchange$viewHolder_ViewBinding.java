/*
 * Connects a RvAdapter_Grade_Exchange.viewHolder to its row: the constructor finds the required
 * TextView by id and stores it in mName, and unbind nulls it again.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class RvAdapter_Grade_Exchange$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_Grade_Exchange.viewHolder target;

  @UiThread
  public RvAdapter_Grade_Exchange$viewHolder_ViewBinding(RvAdapter_Grade_Exchange.viewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name_exchange_code, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Grade_Exchange.viewHolder target = this.target;
    // The holder reference is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
  }
}
