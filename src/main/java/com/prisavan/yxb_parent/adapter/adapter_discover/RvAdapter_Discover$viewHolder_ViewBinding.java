/*
 * Connects a RvAdapter_Discover.viewHolder to the views in its row and later lets them go. The
 * constructor finds four child views of source by id and stores each, cast to its widget type, in
 * the holder. unbind clears the stored holder and nulls the same four fields, so a second call
 * throws.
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

public class RvAdapter_Discover$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_Discover.viewHolder target;

  @UiThread
  public RvAdapter_Discover$viewHolder_ViewBinding(RvAdapter_Discover.viewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view has a
    // different type.
    target.mTitle1 = Utils.findRequiredViewAsType(source, R.id.title1_item_discover, "field 'mTitle1'", TextView.class);
    target.mTitle2 = Utils.findRequiredViewAsType(source, R.id.title2_item_discover, "field 'mTitle2'", TextView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_item_discover, "field 'mIv'", ImageView.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.ivbg_item_discover, "field 'mIvBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Discover.viewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle1 = null;
    target.mTitle2 = null;
    target.mIv = null;
    target.mIvBg = null;
  }
}
