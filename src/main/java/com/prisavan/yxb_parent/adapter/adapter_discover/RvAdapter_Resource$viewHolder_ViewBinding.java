/*
 * Resolves the gdzy image, card, image, name and count views of a resource row into
 * RvAdapter_Resource.viewHolder by id, and nulls them on unbind. ButterKnife.bind in the holder's
 * constructor reaches this class by its name, so the class name must track the holder's.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class RvAdapter_Resource$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_Resource.viewHolder target;

  @UiThread
  public RvAdapter_Resource$viewHolder_ViewBinding(RvAdapter_Resource.viewHolder target,
      View source) {
    this.target = target;

    target.mGdzy = Utils.findRequiredViewAsType(source, R.id.gdzy_item_resource_found1, "field 'mGdzy'", ImageView.class);
    target.mIvI = Utils.findRequiredViewAsType(source, R.id.iv_item_resource_found1, "field 'mIvI'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_item_resource_found1, "field 'mName'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count_item_resource_found1, "field 'mCount'", TextView.class);
    // mCard is looked up as a CardView, so the layout must use that class at this id or the lookup
    // throws with the field name in the message.
    target.mCard = Utils.findRequiredViewAsType(source, R.id.card_item_resource_found1, "field 'mCard'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Resource.viewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGdzy = null;
    target.mIvI = null;
    target.mName = null;
    target.mCount = null;
    target.mCard = null;
  }
}
