/*
 * Attaches and detaches the two view fields of the recommendation row holder. The constructor
 * looks up the image and title views by id in the row and stores them on the holder, and unbind
 * clears them again, so unbind may only follow construction and only once.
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

public class RvAdapter_RecommendMain$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_RecommendMain.viewHolder target;

  @UiThread
  public RvAdapter_RecommendMain$viewHolder_ViewBinding(RvAdapter_RecommendMain.viewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_item_books, "field 'mIv'", ImageView.class);
    target.mBook = Utils.findRequiredViewAsType(source, R.id.book_item_books, "field 'mBook'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_RecommendMain.viewHolder target = this.target;
    // target was set to null by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mBook = null;
  }
}
