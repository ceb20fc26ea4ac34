/*
 * Connects the RvAdapter_TextDetail row holder to its layout. The constructor finds the one
 * TextView by id and puts it in mName. unbind clears that field and the kept target.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class RvAdapter_TextDetail$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_TextDetail.viewHolder target;

  @UiThread
  public RvAdapter_TextDetail$viewHolder_ViewBinding(RvAdapter_TextDetail.viewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_item_textdetail, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_TextDetail.viewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
  }
}
