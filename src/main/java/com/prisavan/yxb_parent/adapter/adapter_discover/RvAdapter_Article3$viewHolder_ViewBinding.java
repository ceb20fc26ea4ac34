/*
 * Fills the third article-row holder's image, name and short-text fields from its item view,
 * throwing if an id is absent or has the wrong type, and nulls them on unbind.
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

public class RvAdapter_Article3$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_Article3.viewHolder target;

  @UiThread
  public RvAdapter_Article3$viewHolder_ViewBinding(RvAdapter_Article3.viewHolder target,
      View source) {
    this.target = target;

    // Each view is required, so the layout inflated for this row must contain all three ids.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_item_article_found3, "field 'mIv'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_item_article_found3, "field 'mName'", TextView.class);
    target.mShort = Utils.findRequiredViewAsType(source, R.id.short_item_article_found3, "field 'mShort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Article3.viewHolder target = this.target;
    // A cleared target marks a finished unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mName = null;
    target.mShort = null;
  }
}
