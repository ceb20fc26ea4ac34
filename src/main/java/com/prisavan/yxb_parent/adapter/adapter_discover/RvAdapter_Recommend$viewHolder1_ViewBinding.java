/*
 * Binds the four views of a single-image recommend row into a RvAdapter_Recommend.viewHolder1 by
 * looking up each id in the row view, and clears them on unbind. ButterKnife.bind in that holder's
 * constructor finds this class by its name.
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

public class RvAdapter_Recommend$viewHolder1_ViewBinding implements Unbinder {
  private RvAdapter_Recommend.viewHolder1 target;

  @UiThread
  public RvAdapter_Recommend$viewHolder1_ViewBinding(RvAdapter_Recommend.viewHolder1 target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the message names the quoted field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_item1_recommend, "field 'mTitle'", TextView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_item1_recommend, "field 'mIv'", ImageView.class);
    target.mFrom = Utils.findRequiredViewAsType(source, R.id.from_item1_recommend, "field 'mFrom'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date_item1_recommend, "field 'mDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Recommend.viewHolder1 target = this.target;
    // Because target is cleared first, a second unbind throws here rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mIv = null;
    target.mFrom = null;
    target.mDate = null;
  }
}
