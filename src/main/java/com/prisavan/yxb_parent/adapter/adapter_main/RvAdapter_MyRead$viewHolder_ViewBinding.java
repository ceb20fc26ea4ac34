/*
 * Connects five views of an RvAdapter_MyRead.viewHolder to their ids in the item layout: the
 * image, the name text, the progress bar, the catalog text and the toggle image. ButterKnife.bind
 * in the holder creates this binder. The constructor fails on the first view that is missing or
 * has the wrong type. unbind clears every field and may run only once.
 */
package com.prisavan.yxb_parent.adapter.adapter_main;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class RvAdapter_MyRead$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_MyRead.viewHolder target;

  @UiThread
  public RvAdapter_MyRead$viewHolder_ViewBinding(RvAdapter_MyRead.viewHolder target, View source) {
    this.target = target;

    // Each lookup names its field in the failure message, which points to the id that does not
    // match the layout.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_item_myread, "field 'mIv'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_item_myread, "field 'mName'", TextView.class);
    target.mSeekbar = Utils.findRequiredViewAsType(source, R.id.seekbar_item_myread, "field 'mSeekbar'", SeekBar.class);
    target.mCatalog = Utils.findRequiredViewAsType(source, R.id.catalog_item_myread, "field 'mCatalog'", TextView.class);
    target.mStop = Utils.findRequiredViewAsType(source, R.id.stop_item_myread, "field 'mStop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_MyRead.viewHolder target = this.target;
    // Calling unbind a second time throws, because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mName = null;
    target.mSeekbar = null;
    target.mCatalog = null;
    target.mStop = null;
  }
}
