/*
 * Looks up the title, source and date text views of a text-only recommend row into
 * RvAdapter_Recommend.viewHolder3, and nulls them on unbind, which may run once per binding.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class RvAdapter_Recommend$viewHolder3_ViewBinding implements Unbinder {
  private RvAdapter_Recommend.viewHolder3 target;

  @UiThread
  public RvAdapter_Recommend$viewHolder3_ViewBinding(RvAdapter_Recommend.viewHolder3 target,
      View source) {
    this.target = target;

    // No image view is looked up, which matches the holder used for records without a cover
    // picture.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_item3_recommend, "field 'mTitle'", TextView.class);
    target.mFrom = Utils.findRequiredViewAsType(source, R.id.from_item3_recommend, "field 'mFrom'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date_item3_recommend, "field 'mDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Recommend.viewHolder3 target = this.target;
    // Clearing target first makes any later unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mFrom = null;
    target.mDate = null;
  }
}
