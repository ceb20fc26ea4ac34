/*
 * Wires each view field of the list row holder to its view in the inflated row layout, then clears
 * those fields again on unbind. The constructor looks up every id in the given root view and fails
 * if one is missing or has the wrong type, and unbind may run only once per binding.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class RvAdapter_Prouduct_Found1$viewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; set to null by unbind so that a second call can be detected.
   */
  private RvAdapter_Prouduct_Found1.viewHolder target;

  @UiThread
  public RvAdapter_Prouduct_Found1$viewHolder_ViewBinding(RvAdapter_Prouduct_Found1.viewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the string names the field in that error.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_item_product_found1, "field 'mIv'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_item_product_found1, "field 'mName'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count_item_product_found1, "field 'mCount'", TextView.class);
    target.mGrade = Utils.findRequiredViewAsType(source, R.id.grade_item_product_found1, "field 'mGrade'", TextView.class);
    target.mRvHead = Utils.findRequiredViewAsType(source, R.id.rv_head_item_product_found1, "field 'mRvHead'", RecyclerView.class);
    target.mRvBook = Utils.findRequiredViewAsType(source, R.id.rv_item_product_found1, "field 'mRvBook'", RecyclerView.class);
    target.mBg = Utils.findRequiredViewAsType(source, R.id.bg_item_product_found1, "field 'mBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Prouduct_Found1.viewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mName = null;
    target.mCount = null;
    target.mGrade = null;
    target.mRvHead = null;
    target.mRvBook = null;
    target.mBg = null;
  }
}
