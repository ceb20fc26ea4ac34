/*
 * Links the book row's cover ImageView and title TextView, found by id in the row's root view, to
 * the holder's mIv and mBook fields; unbind() sets both back to null.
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

public class RvAdapter_MyBook$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_MyBook.viewHolder target;

  @UiThread
  public RvAdapter_MyBook$viewHolder_ViewBinding(RvAdapter_MyBook.viewHolder target,
      View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_item_books, "field 'mIv'", ImageView.class);
    target.mBook = Utils.findRequiredViewAsType(source, R.id.book_item_books, "field 'mBook'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_MyBook.viewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mBook = null;
  }
}
