/*
 * Connects LoginActivity's layout to its fields. The constructor finds each view by id under a
 * root view, casts it to the field's widget type and writes it into the activity. For the six
 * clickable views it also attaches a debouncing listener that forwards the click to
 * target.onClick. The binding keeps the activity and each clickable view so that unbind can clear
 * the fields and detach those listeners. Build it once after the layout is set, and call unbind at
 * most once.
 */
package com.prisavan.yxb_parent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

/**
 * Binds LoginActivity's views and routes the clickable ones to target.onClick.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how unbind detects a second call.
   */
  private LoginActivity target;

  /**
   * Each of the six view fields keeps one clickable view only so unbind can remove its listener;
   * views without a click handler are not kept here.
   */
  private View view7f0800a1;

  private View view7f0800d8;

  private View view7f08010f;

  private View view7f080146;

  private View view7f08017d;

  private View view7f0801b4;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is absent under source; the
    // description string only feeds that message.
    view = Utils.findRequiredView(source, R.id.back_login, "field 'mBack' and method 'onClick'");
    // castView throws when the found view is not an ImageView, so the layout and the field type
    // must agree.
    target.mBack = Utils.castView(view, R.id.back_login, "field 'mBack'", ImageView.class);
    view7f0800a1 = view;
    // Every listener here forwards to the same onClick, which has to tell the six sources apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A view with no click handler is found and cast in one call and is not kept by the binding.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone_login, "field 'mPhone'", EditText.class);
    target.mLrCode = Utils.findRequiredViewAsType(source, R.id.lr_code_login, "field 'mLrCode'", LinearLayout.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.code_login, "field 'mCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code_login, "field 'mGetCode' and method 'onClick'");
    target.mGetCode = Utils.castView(view, R.id.get_code_login, "field 'mGetCode'", TextView.class);
    view7f0800d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password_login, "field 'mPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.type_login, "field 'mType' and method 'onClick'");
    target.mType = Utils.castView(view, R.id.type_login, "field 'mType'", TextView.class);
    view7f08010f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtn' and method 'onClick'");
    target.mBtn = Utils.castView(view, R.id.btn_login, "field 'mBtn'", TextView.class);
    view7f080146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_login, "field 'mRegister' and method 'onClick'");
    target.mRegister = Utils.castView(view, R.id.register_login, "field 'mRegister'", TextView.class);
    view7f08017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_login, "field 'mForget' and method 'onClick'");
    target.mForget = Utils.castView(view, R.id.forget_login, "field 'mForget'", TextView.class);
    view7f0801b4 = view;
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
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no references to its views after unbind.
    target.mBack = null;
    target.mPhone = null;
    target.mLrCode = null;
    target.mCode = null;
    target.mGetCode = null;
    target.mPassword = null;
    target.mType = null;
    target.mBtn = null;
    target.mRegister = null;
    target.mForget = null;

    // Each anonymous listener captures target, so removing it from its view drops the view's path
    // back to the activity.
    view7f0800a1.setOnClickListener(null);
    view7f0800a1 = null;
    view7f0800d8.setOnClickListener(null);
    view7f0800d8 = null;
    view7f08010f.setOnClickListener(null);
    view7f08010f = null;
    view7f080146.setOnClickListener(null);
    view7f080146 = null;
    view7f08017d.setOnClickListener(null);
    view7f08017d = null;
    view7f0801b4.setOnClickListener(null);
    view7f0801b4 = null;
  }
}
