/*
 * Connects a RvAdapter_Found5.viewHolder to its row. The constructor finds five required child
 * views by id: a message text, two images and two buttons, and stores them in the holder's fields.
 * unbind clears the stored holder and nulls those five fields, so a second call throws.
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

public class RvAdapter_Found5$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_Found5.viewHolder target;

  @UiThread
  public RvAdapter_Found5$viewHolder_ViewBinding(RvAdapter_Found5.viewHolder target, View source) {
    this.target = target;

    target.mMsg = Utils.findRequiredViewAsType(source, R.id.msg_item_found5, "field 'mMsg'", TextView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_item_found5, "field 'mIv'", ImageView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo_item_found5, "field 'mLogo'", ImageView.class);
    // Both buttons are looked up as TextView, so the layout must declare them as TextView or a
    // subclass of it.
    target.mBtn1 = Utils.findRequiredViewAsType(source, R.id.btn1_item_found5, "field 'mBtn1'", TextView.class);
    target.mBtn2 = Utils.findRequiredViewAsType(source, R.id.btn2_item_found5, "field 'mBtn2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Found5.viewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMsg = null;
    target.mIv = null;
    target.mLogo = null;
    target.mBtn1 = null;
    target.mBtn2 = null;
  }
}
