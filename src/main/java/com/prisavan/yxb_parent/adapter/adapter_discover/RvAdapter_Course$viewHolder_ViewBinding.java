/*
 * Finds the five views of a course row holder, an image and four labels, in its inflated row and
 * stores them on the holder; unbind clears them again. Each lookup throws if the id is missing or
 * the view has another type. One binding serves one holder, and unbind may run once: a second call
 * throws because target is already null.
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

public class RvAdapter_Course$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_Course.viewHolder target;

  @UiThread
  public RvAdapter_Course$viewHolder_ViewBinding(RvAdapter_Course.viewHolder target, View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_item_course, "field 'mIv'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_item_course, "field 'mTitle'", TextView.class);
    target.mSubhead = Utils.findRequiredViewAsType(source, R.id.subhead_item_course, "field 'mSubhead'", TextView.class);
    target.mSign = Utils.findRequiredViewAsType(source, R.id.sign_item_course, "field 'mSign'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.num_item_course, "field 'mNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Course.viewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mTitle = null;
    target.mSubhead = null;
    target.mSign = null;
    target.mNum = null;
  }
}
