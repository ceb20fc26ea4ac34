/*
 * Attaches the head item's ImageView to a RvAdapter_Head holder on construction and detaches it in
 * unbind, which may run only once per binding.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class RvAdapter_Head$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_Head.viewHolder target;

  @UiThread
  public RvAdapter_Head$viewHolder_ViewBinding(RvAdapter_Head.viewHolder target, View source) {
    this.target = target;

    target.mHead = Utils.findRequiredViewAsType(source, R.id.head_item_head_foud1, "field 'mHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Head.viewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHead = null;
  }
}
