/*
 * Connects an RvAdapter_Yuwen.viewHolder to the views of its row. The constructor finds the image,
 * the name and the sign views by id and stores them in the holder's fields, each checked against
 * its expected type. unbind sets all three fields and the stored target to null, so calling it
 * twice throws IllegalStateException.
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

public class RvAdapter_Yuwen$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_Yuwen.viewHolder target;

  @UiThread
  public RvAdapter_Yuwen$viewHolder_ViewBinding(RvAdapter_Yuwen.viewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming its field if the id is missing or the view has the
    // wrong type.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_item_yuwen_found1, "field 'mIv'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_item_yuwen_found1, "field 'mName'", TextView.class);
    target.mSign = Utils.findRequiredViewAsType(source, R.id.sign_item_yuwen_found1, "field 'mSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Yuwen.viewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mName = null;
    target.mSign = null;
  }
}
