/*
 * Fills the title, three image slots, source and date views of a multi-image recommend row into
 * RvAdapter_Recommend.viewHolder2, and nulls them on unbind so the holder stops referring to the
 * row's views.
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

public class RvAdapter_Recommend$viewHolder2_ViewBinding implements Unbinder {
  private RvAdapter_Recommend.viewHolder2 target;

  @UiThread
  public RvAdapter_Recommend$viewHolder2_ViewBinding(RvAdapter_Recommend.viewHolder2 target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_item2_recommend, "field 'mTitle'", TextView.class);
    // All three image slots must exist in the layout even when a row shows fewer pictures, because
    // the adapter hides the unused slots rather than leaving them out.
    target.mIv1 = Utils.findRequiredViewAsType(source, R.id.iv1_item2_recommend, "field 'mIv1'", ImageView.class);
    target.mIv2 = Utils.findRequiredViewAsType(source, R.id.iv2_item2_recommend, "field 'mIv2'", ImageView.class);
    target.mIv3 = Utils.findRequiredViewAsType(source, R.id.iv3_item2_recommend, "field 'mIv3'", ImageView.class);
    target.mFrom = Utils.findRequiredViewAsType(source, R.id.from_item2_recommend, "field 'mFrom'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date_item2_recommend, "field 'mDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Recommend.viewHolder2 target = this.target;
    // Clearing target before the fields are nulled makes any later unbind on this binding throw
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mIv1 = null;
    target.mIv2 = null;
    target.mIv3 = null;
    target.mFrom = null;
    target.mDate = null;
  }
}
