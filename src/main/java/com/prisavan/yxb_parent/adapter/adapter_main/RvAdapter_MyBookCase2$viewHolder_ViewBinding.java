/*
 * Attaches the nested RecyclerView of an RvAdapter_MyBookCase2.viewHolder to its id in the item
 * layout and later detaches it. ButterKnife.bind in the holder's constructor creates this binder:
 * the constructor fills the field, and unbind clears it.
 */
package com.prisavan.yxb_parent.adapter.adapter_main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class RvAdapter_MyBookCase2$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_MyBookCase2.viewHolder target;

  @UiThread
  public RvAdapter_MyBookCase2$viewHolder_ViewBinding(RvAdapter_MyBookCase2.viewHolder target,
      View source) {
    this.target = target;

    // Throws if the inflated item has no view with this id or if that view is not a RecyclerView,
    // so the layout and the holder must agree.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_item_bookcase, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_MyBookCase2.viewHolder target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
