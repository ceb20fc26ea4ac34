/*
 * Finds the chapter row holder's name, time and start labels and its animation image in the
 * inflated row and stores them on the holder; unbind clears them. Each lookup throws if the id is
 * missing or the view has another type. One binding serves one holder, and a second unbind throws
 * because target is already null.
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

public class RvAdapter_Course_Detail$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_Course_Detail.viewHolder target;

  @UiThread
  public RvAdapter_Course_Detail$viewHolder_ViewBinding(RvAdapter_Course_Detail.viewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name_item_course_detail, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time_item_course_detail, "field 'mTime'", TextView.class);
    target.mStart = Utils.findRequiredViewAsType(source, R.id.start_item_course_detail, "field 'mStart'", TextView.class);
    target.mGif = Utils.findRequiredViewAsType(source, R.id.gif_item_course_detail, "field 'mGif'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Course_Detail.viewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mTime = null;
    target.mStart = null;
    target.mGif = null;
  }
}
