/*
 * Connects ten views of an RvAdapter_Read.viewHolder to ids in the item layout: a clickable
 * container, the name and chapter text, an image, the start and end time text, a progress bar and
 * three image buttons. ButterKnife.bind in the holder's constructor creates this binder. The
 * constructor throws on any view that is missing or has the wrong type, so the layout must keep
 * every id. unbind sets all the fields to null and throws if it is called twice, since the first
 * call drops target.
 */
package com.prisavan.yxb_parent.adapter.adapter_main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class RvAdapter_Read$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_Read.viewHolder target;

  @UiThread
  public RvAdapter_Read$viewHolder_ViewBinding(RvAdapter_Read.viewHolder target, View source) {
    this.target = target;

    // Lookups run in this order, and the first absent or mistyped id stops binding with a message
    // naming its field.
    target.mLr = Utils.findRequiredViewAsType(source, R.id.lr_item_read, "field 'mLr'", LinearLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_read_main, "field 'mName'", TextView.class);
    target.mChapter = Utils.findRequiredViewAsType(source, R.id.chapter_read_main, "field 'mChapter'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image_read_main, "field 'mImage'", ImageView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.start_time_read_main, "field 'mStartTime'", TextView.class);
    target.mSeekbar = Utils.findRequiredViewAsType(source, R.id.seekbar_read_main, "field 'mSeekbar'", SeekBar.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.end_time_read_main, "field 'mEndTime'", TextView.class);
    target.mLast = Utils.findRequiredViewAsType(source, R.id.last_read_main, "field 'mLast'", ImageView.class);
    target.mStop = Utils.findRequiredViewAsType(source, R.id.stop_read_main, "field 'mStop'", ImageView.class);
    target.mNext = Utils.findRequiredViewAsType(source, R.id.next_read_main, "field 'mNext'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Read.viewHolder target = this.target;
    // The null target left by an earlier unbind is what makes this check fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the item's views, even if the holder
    // itself stays reachable.
    target.mLr = null;
    target.mName = null;
    target.mChapter = null;
    target.mImage = null;
    target.mStartTime = null;
    target.mSeekbar = null;
    target.mEndTime = null;
    target.mLast = null;
    target.mStop = null;
    target.mNext = null;
  }
}
