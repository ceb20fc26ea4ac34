/*
 * Fills the article row holder's title, date and image fields from its item view, throwing if any
 * id is missing or has the wrong type, and nulls them again on unbind.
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

public class RvAdapter_Article$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_Article.viewHolder target;

  @UiThread
  public RvAdapter_Article$viewHolder_ViewBinding(RvAdapter_Article.viewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so the row layout must contain all three ids.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_item_article, "field 'mTitle'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date_item_article, "field 'mDate'", TextView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_item_article, "field 'mIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Article.viewHolder target = this.target;
    // A null target means unbind already ran, and the binding cannot be reused after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDate = null;
    target.mIv = null;
  }
}
