/*
 * Connects the RvAdapter_Theme2 row holder to its layout. The constructor looks up the image and
 * the two TextViews by id and stores them in mIv, mName and mIntroduce, throwing at the first id
 * that is absent or of the wrong type. unbind nulls all three and the kept target.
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

public class RvAdapter_Theme2$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_Theme2.viewHolder target;

  @UiThread
  public RvAdapter_Theme2$viewHolder_ViewBinding(RvAdapter_Theme2.viewHolder target, View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_item_theme3, "field 'mIv'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_item_theme3, "field 'mName'", TextView.class);
    target.mIntroduce = Utils.findRequiredViewAsType(source, R.id.introduce_item_theme3, "field 'mIntroduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Theme2.viewHolder target = this.target;
    // Throws on a repeat unbind, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mName = null;
    target.mIntroduce = null;
  }
}
