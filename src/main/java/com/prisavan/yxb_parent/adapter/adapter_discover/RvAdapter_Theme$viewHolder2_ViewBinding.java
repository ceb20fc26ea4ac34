/*
 * Connects RvAdapter_Theme's two-sided row holder to its layout. Each of the ten fields gets the
 * view with the matching id, checked against the field's declared type. The first failed lookup
 * throws, naming the field in its message, so a layout missing any id cannot yield a half-bound
 * holder. unbind clears all ten fields in the same order and drops the target.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class RvAdapter_Theme$viewHolder2_ViewBinding implements Unbinder {
  private RvAdapter_Theme.viewHolder2 target;

  @UiThread
  public RvAdapter_Theme$viewHolder2_ViewBinding(RvAdapter_Theme.viewHolder2 target, View source) {
    this.target = target;

    // mRl1 and mRl2 are the two alternative halves of the row; the adapter shows one and hides the
    // other for each position.
    target.mRl1 = Utils.findRequiredViewAsType(source, R.id.rl1_item_theme2, "field 'mRl1'", RelativeLayout.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv1_item_theme2, "field 'mIv'", ImageView.class);
    target.mTheme1 = Utils.findRequiredViewAsType(source, R.id.theme1_item_theme2, "field 'mTheme1'", TextView.class);
    target.mAge1 = Utils.findRequiredViewAsType(source, R.id.age1_item_theme2, "field 'mAge1'", TextView.class);
    target.mRl2 = Utils.findRequiredViewAsType(source, R.id.rl2_item_theme2, "field 'mRl2'", RelativeLayout.class);
    target.mIv2 = Utils.findRequiredViewAsType(source, R.id.iv2_item_theme2, "field 'mIv2'", ImageView.class);
    target.mTheme2 = Utils.findRequiredViewAsType(source, R.id.theme2_item_theme2, "field 'mTheme2'", TextView.class);
    target.mAge2 = Utils.findRequiredViewAsType(source, R.id.age2_item_theme2, "field 'mAge2'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_item_theme2, "field 'mName'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type_item_theme2, "field 'mType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before nulling the field lets the checks and clearing run once,
    // with a repeat call failing fast.
    RvAdapter_Theme.viewHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRl1 = null;
    target.mIv = null;
    target.mTheme1 = null;
    target.mAge1 = null;
    target.mRl2 = null;
    target.mIv2 = null;
    target.mTheme2 = null;
    target.mAge2 = null;
    target.mName = null;
    target.mType = null;
  }
}
