/*
 * Links the cover ImageView and title TextView of the shared book row layout to
 * RvAdapter_MyBook2's holder fields by id lookup in the root view, and unbind() nulls them.
 */
package com.prisavan.yxb_parent.adapter.adapter_main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class RvAdapter_MyBook2$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_MyBook2.viewHolder target;

  @UiThread
  public RvAdapter_MyBook2$viewHolder_ViewBinding(RvAdapter_MyBook2.viewHolder target,
      View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_item_books, "field 'mIv'", ImageView.class);
    target.mBook = Utils.findRequiredViewAsType(source, R.id.book_item_books, "field 'mBook'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_MyBook2.viewHolder target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException rather than run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mBook = null;
  }
}
