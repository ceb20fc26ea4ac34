/*
 * Fills a course row holder's five view fields by looking each id up in the row view, and empties
 * them again on unbind. Each lookup throws when the id is missing or the view has a different
 * type, so the row layout must contain all five. unbind succeeds only once: it clears target, and
 * a second call throws.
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

public class RvAdapter_MyCourse$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_MyCourse.viewHolder target;

  @UiThread
  public RvAdapter_MyCourse$viewHolder_ViewBinding(RvAdapter_MyCourse.viewHolder target,
      View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_item_course, "field 'mIv'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_item_course, "field 'mTitle'", TextView.class);
    target.mSubhead = Utils.findRequiredViewAsType(source, R.id.subhead_item_course, "field 'mSubhead'", TextView.class);
    target.mSign = Utils.findRequiredViewAsType(source, R.id.sign_item_course, "field 'mSign'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.num_item_course, "field 'mNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_MyCourse.viewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mIv = null;
    target.mTitle = null;
    target.mSubhead = null;
    target.mSign = null;
    target.mNum = null;
  }
}
