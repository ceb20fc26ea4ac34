/*
 * Looks up the five views of a unit-list row by id and stores them in the holder's fields, and
 * unbind later clears those fields. Each lookup throws if its view is missing or has a different
 * type, and the quoted field name is used in that error message.
 */
package com.prisavan.yxb_parent.adapter.adapter_learn;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class RvAdapter_Learn1$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_Learn1.viewHolder target;

  @UiThread
  public RvAdapter_Learn1$viewHolder_ViewBinding(RvAdapter_Learn1.viewHolder target, View source) {
    this.target = target;

    // The ids come from item_learn1, the layout RvAdapter_Learn1 inflates for each row.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_item_learn1, "field 'mIv'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_item_learn1, "field 'mTitle'", TextView.class);
    target.mIntroduce = Utils.findRequiredViewAsType(source, R.id.introduce_item_learn1, "field 'mIntroduce'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count_item_learn1, "field 'mCount'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status_item_learn1, "field 'mStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Learn1.viewHolder target = this.target;
    // Unbinding works only once: the first call drops the target and nulls all five fields, and
    // any later call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mTitle = null;
    target.mIntroduce = null;
    target.mCount = null;
    target.mStatus = null;
  }
}
