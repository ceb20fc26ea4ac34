/*
 * Fills the banner holder's single image field from its item view, throwing if the id is missing
 * or is not an ImageView, and nulls it again on unbind.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class RvAdapter_Banner$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_Banner.viewHolder target;

  @UiThread
  public RvAdapter_Banner$viewHolder_ViewBinding(RvAdapter_Banner.viewHolder target, View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_item_banner, "field 'mIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Banner.viewHolder target = this.target;
    // Throws on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
  }
}
