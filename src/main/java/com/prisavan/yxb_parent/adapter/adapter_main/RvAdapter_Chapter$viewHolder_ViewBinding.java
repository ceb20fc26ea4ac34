/*
 * Connects the five views of a chapter row (catalog text, playing icon, name, unread marker and
 * playing label) to the holder's fields, and unbind() clears them again. Each lookup is by id
 * inside source, so the constructor needs the row's root view.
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

public class RvAdapter_Chapter$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_Chapter.viewHolder target;

  @UiThread
  public RvAdapter_Chapter$viewHolder_ViewBinding(RvAdapter_Chapter.viewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts it to the given class. The
    // quoted field name appears in the error it raises when the view is missing or of another
    // type.
    target.mCatalog = Utils.findRequiredViewAsType(source, R.id.catalog_item_chapter, "field 'mCatalog'", TextView.class);
    target.mPlaying = Utils.findRequiredViewAsType(source, R.id.playing_item_chapter, "field 'mPlaying'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_item_chapter, "field 'mName'", TextView.class);
    target.mUnread = Utils.findRequiredViewAsType(source, R.id.unread_item_chapter, "field 'mUnread'", TextView.class);
    target.mPlayingTv = Utils.findRequiredViewAsType(source, R.id.playing_tv_item_chapter, "field 'mPlayingTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Chapter.viewHolder target = this.target;
    // Nulling target before the fields makes any second unbind throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCatalog = null;
    target.mPlaying = null;
    target.mName = null;
    target.mUnread = null;
    target.mPlayingTv = null;
  }
}
