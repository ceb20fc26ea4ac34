/*
 * Binds the month row's TextView to the holder's mTv field by looking it up by id in the row's
 * root view, and unbind() sets both the field and the stored holder back to null.
 */
package com.prisavan.yxb_parent.adapter.adapter_learn;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class RvAdapter_Month$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_Month.viewHolder target;

  @UiThread
  public RvAdapter_Month$viewHolder_ViewBinding(RvAdapter_Month.viewHolder target, View source) {
    this.target = target;

    target.mTv = Utils.findRequiredViewAsType(source, R.id.tb_item_month, "field 'mTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Month.viewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws and each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv = null;
  }
}
