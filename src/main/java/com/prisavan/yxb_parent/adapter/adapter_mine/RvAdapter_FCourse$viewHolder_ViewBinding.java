/*
 * Connects a free-course row holder to its name and grade TextViews by resource id, and nulls both
 * fields again on unbind. Each lookup throws when its id is missing or the view is not a TextView.
 * The first unbind clears the stored holder, so a second call throws.
 */
package com.prisavan.yxb_parent.adapter.adapter_mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class RvAdapter_FCourse$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_FCourse.viewHolder target;

  @UiThread
  public RvAdapter_FCourse$viewHolder_ViewBinding(RvAdapter_FCourse.viewHolder target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name_item_fcourse, "field 'mName'", TextView.class);
    target.mGrace = Utils.findRequiredViewAsType(source, R.id.grade_item_fcourse, "field 'mGrace'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_FCourse.viewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mGrace = null;
  }
}
