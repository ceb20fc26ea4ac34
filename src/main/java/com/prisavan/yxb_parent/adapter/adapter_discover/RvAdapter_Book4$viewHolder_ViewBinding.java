/*
 * Finds the three views of a Book4 row holder and stores them on the holder, and unbind clears
 * them again. The ids are the ones named for the Book3 row, so the Book4 row layout must contain
 * them with these types or the constructor throws. unbind works once; a second call throws because
 * target is already null.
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

public class RvAdapter_Book4$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_Book4.viewHolder target;

  @UiThread
  public RvAdapter_Book4$viewHolder_ViewBinding(RvAdapter_Book4.viewHolder target, View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_item_book3_found1, "field 'mIv'", ImageView.class);
    target.mVedio = Utils.findRequiredViewAsType(source, R.id.vedio_item_book3_found1, "field 'mVedio'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count_item_book3_found1, "field 'mCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Book4.viewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mVedio = null;
    target.mCount = null;
  }
}
