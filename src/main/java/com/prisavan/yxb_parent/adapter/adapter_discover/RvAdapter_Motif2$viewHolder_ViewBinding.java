/*
 * Attaches the image, name, introduction and link-area views of item_motif2 to a RvAdapter_Motif2
 * holder, using the same ids as the RvAdapter_MainTeacher binding, and detaches them in unbind.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class RvAdapter_Motif2$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_Motif2.viewHolder target;

  @UiThread
  public RvAdapter_Motif2$viewHolder_ViewBinding(RvAdapter_Motif2.viewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or names a view of another type, so every
    // layout used with this holder must hold all four ids.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_item_motif2, "field 'mIv'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_item_motif2, "field 'mName'", TextView.class);
    target.mIntroduce = Utils.findRequiredViewAsType(source, R.id.introduce_item_motif2, "field 'mIntroduce'", TextView.class);
    target.mLr = Utils.findRequiredViewAsType(source, R.id.lr_live_motif2, "field 'mLr'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Motif2.viewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that a second unbind call throws.
    this.target = null;

    target.mIv = null;
    target.mName = null;
    target.mIntroduce = null;
    target.mLr = null;
  }
}
