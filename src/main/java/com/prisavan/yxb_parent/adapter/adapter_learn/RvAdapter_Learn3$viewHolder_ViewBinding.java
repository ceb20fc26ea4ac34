/*
 * Finds the name and count text views of a text-type row by id and stores them in the holder, and
 * unbind nulls them again. A missing or mistyped view makes the lookup throw.
 */
package com.prisavan.yxb_parent.adapter.adapter_learn;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class RvAdapter_Learn3$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_Learn3.viewHolder target;

  @UiThread
  public RvAdapter_Learn3$viewHolder_ViewBinding(RvAdapter_Learn3.viewHolder target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name_item_learn3, "field 'mName'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count_item_learn3, "field 'mCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Learn3.viewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mCount = null;
  }
}
