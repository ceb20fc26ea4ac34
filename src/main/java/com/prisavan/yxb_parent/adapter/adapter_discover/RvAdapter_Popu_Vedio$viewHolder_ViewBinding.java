/*
 * Fills a video-chapter row holder's name, time and animation fields by looking each id up in the
 * row view, and empties them on unbind. Each lookup throws when the id is missing or the view has
 * a different type. unbind works only once: it clears target, and a second call throws.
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

public class RvAdapter_Popu_Vedio$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_Popu_Vedio.viewHolder target;

  @UiThread
  public RvAdapter_Popu_Vedio$viewHolder_ViewBinding(RvAdapter_Popu_Vedio.viewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name_item_popu_vedio, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time_item_popu_vedio, "field 'mTime'", TextView.class);
    target.mGif = Utils.findRequiredViewAsType(source, R.id.gif_item_popu_vedio, "field 'mGif'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_Popu_Vedio.viewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call fails at the check above.
    this.target = null;

    target.mName = null;
    target.mTime = null;
    target.mGif = null;
  }
}
