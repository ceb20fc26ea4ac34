/*
 * Butter Knife binding for Fragment_Found5: the constructor looks up five views by id and assigns
 * them to the fragment's fields. It also routes clicks on the two tab labels to the fragment's
 * onClick through debouncing listeners. The label views are kept in tv1View and tv2View so that
 * unbind can remove those listeners. unbind then nulls every field and may run only once per
 * binding.
 */
package com.prisavan.yxb_parent.fragment.fragment_found;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class Fragment_Found5_ViewBinding implements Unbinder {
  private Fragment_Found5 target;

  /**
   * Kept only so unbind can detach the click listeners added in the constructor.
   */
  private View tv1View;
  private View tv2View;

  @UiThread
  public Fragment_Found5_ViewBinding(final Fragment_Found5 target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_found5, "field 'mTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_found5, "field 'mRv'", RecyclerView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_course_found5, "field 'mIv'", ImageView.class);
    // One lookup serves both the mTv1 field and the click handler, which is why findRequiredView
    // is followed by castView.
    view = Utils.findRequiredView(source, R.id.tv1_course_found5, "field 'mTv1' and method 'onClick'");
    target.mTv1 = Utils.castView(view, R.id.tv1_course_found5, "field 'mTv1'", TextView.class);
    tv1View = view;
    // DebouncingOnClickListener forwards the click to the fragment's onClick with the clicked
    // view, which picks the tab by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2_course_found5, "field 'mTv2' and method 'onClick'");
    target.mTv2 = Utils.castView(view, R.id.tv2_course_found5, "field 'mTv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Found5 target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRv = null;
    target.mIv = null;
    target.mTv1 = null;
    target.mTv2 = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
  }
}
