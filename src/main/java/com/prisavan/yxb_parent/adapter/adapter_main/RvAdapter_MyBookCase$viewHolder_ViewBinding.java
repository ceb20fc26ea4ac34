/*
 * Attaches the nested RecyclerView of a bookcase row to the holder's mRv field by id lookup in the
 * row's root view; unbind() clears it.
 */
package com.prisavan.yxb_parent.adapter.adapter_main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class RvAdapter_MyBookCase$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_MyBookCase.viewHolder target;

  @UiThread
  public RvAdapter_MyBookCase$viewHolder_ViewBinding(RvAdapter_MyBookCase.viewHolder target,
      View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_item_bookcase, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_MyBookCase.viewHolder target = this.target;
    // Once target is null any further unbind throws, so the binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
