/*
 * Attaches and detaches the two view fields of the knowledge tree row holder. The constructor
 * looks up the image and title views by id and assigns them, and unbind nulls them, so unbind may
 * only follow construction and only once.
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

public class RvAdapter_RecommendTypeMain$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_RecommendTypeMain.viewHolder target;

  @UiThread
  public RvAdapter_RecommendTypeMain$viewHolder_ViewBinding(
      RvAdapter_RecommendTypeMain.viewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, and the
    // quoted field name appears in that message.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_item_books, "field 'mIv'", ImageView.class);
    target.mBook = Utils.findRequiredViewAsType(source, R.id.book_item_books, "field 'mBook'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_RecommendTypeMain.viewHolder target = this.target;
    // this.target is null after the first unbind, so repeating it fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mBook = null;
  }
}
