/*
 * Looks up Fragment_Found3's four views by id, casts them to the field types, and forwards clicks
 * on the banner image to onClick through a debouncing listener. Only the image gets a listener, so
 * it is the only view kept for unbind. unbind clears the target's fields and that listener.
 */
package com.prisavan.yxb_parent.fragment.fragment_found;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prisavan.yxb_parent.R;

public class Fragment_Found3_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second call finds it empty and throws IllegalStateException.
   */
  private Fragment_Found3 target;

  private View viewIvFound3;

  @UiThread
  public Fragment_Found3_ViewBinding(Fragment_Found3 target, View source) {
    this.target = target;

    View view;
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab_found3, "field 'mTab'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_found3, "field 'mIv' and method 'onClick'");
    target.mIv = Utils.castView(view, R.id.iv_found3, "field 'mIv'", ImageView.class);
    viewIvFound3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvTab = Utils.findRequiredViewAsType(source, R.id.rv_tav_found3, "field 'mRvTab'", RecyclerView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_article_found3, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Found3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mIv = null;
    target.mRvTab = null;
    target.mRv = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    viewIvFound3.setOnClickListener(null);
    viewIvFound3 = null;
  }
}
