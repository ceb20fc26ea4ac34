/*
 * Binds a RvAdapter_Motif holder to its title TextView and its nested RecyclerView by id, and
 * releases both in unbind.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class RvAdapter_Motif$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_Motif.viewHolder target;

  @UiThread
  public RvAdapter_Motif$viewHolder_ViewBinding(RvAdapter_Motif.viewHolder target, View source) {
    this.target = target;

    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv_motif, "field 'mTv'", TextView.class);
    // The nested list must be a RecyclerView in item_motif; a missing id or another view type
    // makes the lookup throw an exception.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_item_motif, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Motif.viewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw.
    this.target = null;

    target.mTv = null;
    target.mRv = null;
  }
}
