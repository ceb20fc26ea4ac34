/*
 * Resolves the cover, count, type icon, name, introduction and live-row views of a space row into
 * RvAdapter_Space1.viewHolder, and nulls them on unbind so the holder drops its references to the
 * row's views.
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

public class RvAdapter_Space1$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_Space1.viewHolder target;

  @UiThread
  public RvAdapter_Space1$viewHolder_ViewBinding(RvAdapter_Space1.viewHolder target, View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_item_space1, "field 'mIv'", ImageView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count_item_space1, "field 'mCount'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon_item_space1, "field 'mIcon'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_item_space1, "field 'mName'", TextView.class);
    target.mIntroduce = Utils.findRequiredViewAsType(source, R.id.introduce_item_space1, "field 'mIntroduce'", TextView.class);
    // The live row is a LinearLayout whose visibility the adapter toggles and which gets its own
    // click listener.
    target.mLrLive = Utils.findRequiredViewAsType(source, R.id.lr_live_space1, "field 'mLrLive'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Space1.viewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw above rather than clear again.
    this.target = null;

    target.mIv = null;
    target.mCount = null;
    target.mIcon = null;
    target.mName = null;
    target.mIntroduce = null;
    target.mLrLive = null;
  }
}
