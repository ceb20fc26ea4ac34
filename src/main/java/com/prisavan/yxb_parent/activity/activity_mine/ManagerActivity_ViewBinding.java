/*
 * Connects ManagerActivity's phone text field and three clickable views to the layout, sending
 * each click through a debouncing listener to onClick. unbind clears the fields and listeners and
 * may run only once.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class ManagerActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private ManagerActivity target;

  private View backClickView;

  private View btnClickView;

  private View cancelClickView;

  @UiThread
  public ManagerActivity_ViewBinding(ManagerActivity target) {
    // Searches the decor view, so this must be called after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerActivity_ViewBinding(final ManagerActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at binding time, with the field name in the message.
    view = Utils.findRequiredView(source, R.id.back_manager, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_manager, "field 'mBack'", ImageView.class);
    backClickView = view;
    // This debouncing works in addition to the activity's own ClickUtil check, so each tap passes
    // two filters before acting.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone_manager, "field 'mPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_manager, "field 'mBtn' and method 'onClick'");
    target.mBtn = Utils.castView(view, R.id.btn_manager, "field 'mBtn'", TextView.class);
    btnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_manager, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.btn_cancel_manager, "field 'mCancel'", TextView.class);
    cancelClickView = view;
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
    ManagerActivity target = this.target;
    // A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mPhone = null;
    target.mBtn = null;
    target.mCancel = null;

    // Removing the listeners drops the views' references to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    btnClickView.setOnClickListener(null);
    btnClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
