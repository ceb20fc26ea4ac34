/*
 * Connects Fragment_Found2's view fields to the views in its inflated layout and routes clicks on
 * the image and the four grade labels to its onClick. The constructor looks up each view by id and
 * casts it to the field's type. It keeps the five clickable views in its own fields so unbind can
 * detach their listeners. unbind clears the target's fields and the listeners, and a second call
 * throws IllegalStateException.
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

public class Fragment_Found2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private Fragment_Found2 target;

  /**
   * These view fields are held only so unbind can remove the listeners set in the constructor.
   */
  private View viewIvFound2;

  private View viewGrade3Found2;

  private View viewGrade4Found2;

  private View viewGrade5Found2;

  private View viewGrade6Found2;

  @UiThread
  public Fragment_Found2_ViewBinding(Fragment_Found2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from the layout, so a
    // renamed id surfaces when binding rather than later.
    view = Utils.findRequiredView(source, R.id.iv_found2, "field 'mIv' and method 'onClick'");
    target.mIv = Utils.castView(view, R.id.iv_found2, "field 'mIv'", ImageView.class);
    viewIvFound2 = view;
    // The debouncing listener adds its own click suppression on top of ClickUtil's check inside
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The RecyclerViews take no click listener, so they are only looked up and cast.
    target.mRvType = Utils.findRequiredViewAsType(source, R.id.rv_type_found1, "field 'mRvType'", RecyclerView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_found2, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.grade3_found2, "field 'mGrade3' and method 'onClick'");
    target.mGrade3 = Utils.castView(view, R.id.grade3_found2, "field 'mGrade3'", TextView.class);
    viewGrade3Found2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grade4_found2, "field 'mGrade4' and method 'onClick'");
    target.mGrade4 = Utils.castView(view, R.id.grade4_found2, "field 'mGrade4'", TextView.class);
    viewGrade4Found2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grade5_found2, "field 'mGrade5' and method 'onClick'");
    target.mGrade5 = Utils.castView(view, R.id.grade5_found2, "field 'mGrade5'", TextView.class);
    viewGrade5Found2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grade6_found2, "field 'mGrade6' and method 'onClick'");
    target.mGrade6 = Utils.castView(view, R.id.grade6_found2, "field 'mGrade6'", TextView.class);
    viewGrade6Found2 = view;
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
    // Copied to a local before the field is nulled so the target's fields can still be cleared
    // below.
    Fragment_Found2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mRvType = null;
    target.mRv = null;
    target.mGrade3 = null;
    target.mGrade4 = null;
    target.mGrade5 = null;
    target.mGrade6 = null;

    // Removing each listener drops that anonymous class's reference to the fragment.
    viewIvFound2.setOnClickListener(null);
    viewIvFound2 = null;
    viewGrade3Found2.setOnClickListener(null);
    viewGrade3Found2 = null;
    viewGrade4Found2.setOnClickListener(null);
    viewGrade4Found2 = null;
    viewGrade5Found2.setOnClickListener(null);
    viewGrade5Found2 = null;
    viewGrade6Found2.setOnClickListener(null);
    viewGrade6Found2 = null;
  }
}
