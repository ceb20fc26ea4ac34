/*
 * Connects a RvAdapter_ExamTab.viewHolder to its row view: the constructor finds the required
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

public class RvAdapter_ExamTab$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_ExamTab.viewHolder target;

  @UiThread
  public RvAdapter_ExamTab$viewHolder_ViewBinding(RvAdapter_ExamTab.viewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name_item_examtab, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_ExamTab.viewHolder target = this.target;
    // Clearing target on the first call makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
  }
}
