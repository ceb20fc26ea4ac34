/*
 * Fills the second article-row holder's image, title and introduction fields from its item view,
 * throwing if an id is absent or has the wrong type, and clears them on unbind.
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

public class RvAdapter_Article2$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_Article2.viewHolder target;

  @UiThread
  public RvAdapter_Article2$viewHolder_ViewBinding(RvAdapter_Article2.viewHolder target,
      View source) {
    this.target = target;

    // All three lookups are required, so the row layout must define each of these ids.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_item_article_found1, "field 'mIv'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_item_article_found1, "field 'mTitle'", TextView.class);
    target.mIntroduce = Utils.findRequiredViewAsType(source, R.id.introduce_item_article_found1, "field 'mIntroduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Article2.viewHolder target = this.target;
    // Unbinding twice throws here because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mTitle = null;
    target.mIntroduce = null;
  }
}
