/*
 * Connects a RvAdapter_Found4.viewHolder to its row. The constructor finds the required image and
 * two text views by id and stores them in mIv, mName and mShort. unbind clears the stored holder
 * and nulls those three fields, so a second call throws.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class RvAdapter_Found4$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_Found4.viewHolder target;

  @UiThread
  public RvAdapter_Found4$viewHolder_ViewBinding(RvAdapter_Found4.viewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view cannot be cast to
    // the given class.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_item_found4, "field 'mIv'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_item_found4, "field 'mName'", TextView.class);
    target.mShort = Utils.findRequiredViewAsType(source, R.id.short_item_found4, "field 'mShort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Found4.viewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mName = null;
    target.mShort = null;
  }
}
