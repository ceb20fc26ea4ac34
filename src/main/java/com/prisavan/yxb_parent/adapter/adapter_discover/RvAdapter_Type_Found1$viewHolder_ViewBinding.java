/*
 * Connects an RvAdapter_Type_Found1.viewHolder to its row view. The constructor looks up
 * name_space1_tab in the source view and stores it as the holder's TextView. unbind clears that
 * field and the stored target, so a second unbind throws IllegalStateException.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class RvAdapter_Type_Found1$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_Type_Found1.viewHolder target;

  @UiThread
  public RvAdapter_Type_Found1$viewHolder_ViewBinding(RvAdapter_Type_Found1.viewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming field 'mName' if the view is missing or is not a TextView.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_space1_tab, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Type_Found1.viewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the null check above.
    this.target = null;

    target.mName = null;
  }
}
