/*
 * Connects OneKeyActivity's five annotated TextView fields to views in its layout and routes each
 * view's clicks to the activity's onClick. The constructor looks up each required view by id,
 * casts it and stores it in the matching field. It also keeps a private reference to each view so
 * that unbind can detach its listener later. unbind nulls the target's fields and the listeners,
 * and it can succeed only once.
 */
package com.prisavan.yxb_parent.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class OneKeyActivity_ViewBinding implements Unbinder {
  private OneKeyActivity target;

  private View phoneClick;
  private View tv1Click;
  private View tv2Click;
  private View onekeyClick;
  private View otherClick;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the lookups below fail.
   */
  @UiThread
  public OneKeyActivity_ViewBinding(OneKeyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneKeyActivity_ViewBinding(final OneKeyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is not in the layout. The
    // description string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.phone_one_key, "field 'mPhone' and method 'onClick'");
    target.mPhone = Utils.castView(view, R.id.phone_one_key, "field 'mPhone'", TextView.class);
    phoneClick = view;
    // The debouncing listener drops further clicks until the main thread re-enables clicking, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1_one_key, "field 'mTv1' and method 'onClick'");
    target.mTv1 = Utils.castView(view, R.id.tv1_one_key, "field 'mTv1'", TextView.class);
    tv1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2_one_key, "field 'mTv2' and method 'onClick'");
    target.mTv2 = Utils.castView(view, R.id.tv2_one_key, "field 'mTv2'", TextView.class);
    tv2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.onekey_one_key, "field 'mOnekey' and method 'onClick'");
    target.mOnekey = Utils.castView(view, R.id.onekey_one_key, "field 'mOnekey'", TextView.class);
    onekeyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_one_key, "field 'mOther' and method 'onClick'");
    target.mOther = Utils.castView(view, R.id.other_one_key, "field 'mOther'", TextView.class);
    otherClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of the method can still
    // null the view fields. A second call finds null and throws.
    OneKeyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhone = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mOnekey = null;
    target.mOther = null;

    // Clearing each listener removes the views' references to the activity.
    phoneClick.setOnClickListener(null);
    phoneClick = null;
    tv1Click.setOnClickListener(null);
    tv1Click = null;
    tv2Click.setOnClickListener(null);
    tv2Click = null;
    onekeyClick.setOnClickListener(null);
    onekeyClick = null;
    otherClick.setOnClickListener(null);
    otherClick = null;
  }
}
