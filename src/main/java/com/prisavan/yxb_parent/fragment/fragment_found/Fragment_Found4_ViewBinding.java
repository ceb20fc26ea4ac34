/*
 * Butter Knife binding for Fragment_Found4: the constructor looks up the image and RecyclerView by
 * id and assigns them to the fragment's fields, and unbind nulls them.
 */
package com.prisavan.yxb_parent.fragment.fragment_found;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class Fragment_Found4_ViewBinding implements Unbinder {
  private Fragment_Found4 target;

  @UiThread
  public Fragment_Found4_ViewBinding(Fragment_Found4 target, View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_found4, "field 'mIv'", ImageView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_found4, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Found4 target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mRv = null;
  }
}
