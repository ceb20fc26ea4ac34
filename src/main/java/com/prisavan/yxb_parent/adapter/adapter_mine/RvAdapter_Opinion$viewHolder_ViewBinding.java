/*
 * Connects a feedback-image row holder to five views: the image, its close button, and the layouts
 * for the image, add and empty states. Each view is found by resource id and cast to ImageView or
 * RelativeLayout, and the lookup throws if the view is missing or of another type. unbind nulls
 * all five fields and clears the stored holder, so it can run only once; a repeat call throws.
 */
package com.prisavan.yxb_parent.adapter.adapter_mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class RvAdapter_Opinion$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_Opinion.viewHolder target;

  @UiThread
  public RvAdapter_Opinion$viewHolder_ViewBinding(RvAdapter_Opinion.viewHolder target, View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_item_opinion, "field 'mIv'", ImageView.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.colse_item_opinion, "field 'mClose'", ImageView.class);
    target.mRlIv = Utils.findRequiredViewAsType(source, R.id.rl_iv_item_opinion, "field 'mRlIv'", RelativeLayout.class);
    target.mRlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add_item_opinion, "field 'mRlAdd'", RelativeLayout.class);
    target.mRlNone = Utils.findRequiredViewAsType(source, R.id.rl_none_item_opinion, "field 'mRlNone'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Opinion.viewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mClose = null;
    target.mRlIv = null;
    target.mRlAdd = null;
    target.mRlNone = null;
  }
}
