/*
 * Binds the four views of the item_motif2 layout (an image, a name, an introduction and a link
 * area) onto a RvAdapter_MainTeacher holder, and clears them again in unbind.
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

public class RvAdapter_MainTeacher$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_MainTeacher.viewHolder target;

  @UiThread
  public RvAdapter_MainTeacher$viewHolder_ViewBinding(RvAdapter_MainTeacher.viewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception if the id is missing from the inflated layout or has another
    // view type, so the layout must keep all four ids.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_item_motif2, "field 'mIv'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_item_motif2, "field 'mName'", TextView.class);
    target.mIntroduce = Utils.findRequiredViewAsType(source, R.id.introduce_item_motif2, "field 'mIntroduce'", TextView.class);
    target.mLr = Utils.findRequiredViewAsType(source, R.id.lr_live_motif2, "field 'mLr'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_MainTeacher.viewHolder target = this.target;
    // Clearing target before the fields makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mName = null;
    target.mIntroduce = null;
    target.mLr = null;
  }
}
