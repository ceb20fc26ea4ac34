/*
 * Connects RvAdapter_Theme's single-image holder to its layout. The constructor finds the
 * ImageView by id and puts it in mIv. unbind clears mIv and the kept target.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class RvAdapter_Theme$viewHolder1_ViewBinding implements Unbinder {
  private RvAdapter_Theme.viewHolder1 target;

  @UiThread
  public RvAdapter_Theme$viewHolder1_ViewBinding(RvAdapter_Theme.viewHolder1 target, View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_item_theme1, "field 'mIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Theme.viewHolder1 target = this.target;
    // Clearing is one-shot: after the first unbind, target is null and any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
  }
}
