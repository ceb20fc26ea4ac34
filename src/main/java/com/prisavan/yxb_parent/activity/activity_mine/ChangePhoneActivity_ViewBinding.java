/*
 * Connects ChangePhoneActivity's annotated view fields and its onClick method to views in its
 * layout, and later releases them. The one-argument constructor uses the window's decor view as
 * the root for the lookups. The two-argument constructor looks up each id and casts it to the
 * field's type. For the back, get-code and change views it also installs a
 * DebouncingOnClickListener that forwards to target.onClick. Those three views are kept in fields
 * so that unbind can detach their listeners, and unbind may run only once.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private ChangePhoneActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the next two view fields serve the
   * same purpose for the other clickable views.
   */
  private View view7f080075;

  private View view7f0801ac;

  private View view7f0800cd;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // If the layout lacks the id, the lookup fails with this description naming the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.back_change_phone, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_change_phone, "field 'mBack'", ImageView.class);
    view7f080075 = view;
    // Clicks pass through DebouncingOnClickListener before reaching onClick, which then applies
    // its own ClickUtil check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept in this class.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone_change_phone, "field 'mPhone'", EditText.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.code_change_phone, "field 'mCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code_change_phone, "field 'mGetCode' and method 'onClick'");
    target.mGetCode = Utils.castView(view, R.id.get_code_change_phone, "field 'mGetCode'", TextView.class);
    view7f0801ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_phone, "field 'mBtn' and method 'onClick'");
    target.mBtn = Utils.castView(view, R.id.btn_change_phone, "field 'mBtn'", TextView.class);
    view7f0800cd = view;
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
    ChangePhoneActivity target = this.target;
    // A second unbind throws instead of touching views whose references are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mPhone = null;
    target.mCode = null;
    target.mGetCode = null;
    target.mBtn = null;

    // Clearing the listeners drops the anonymous listeners, and with them their reference to the
    // activity.
    view7f080075.setOnClickListener(null);
    view7f080075 = null;
    view7f0801ac.setOnClickListener(null);
    view7f0801ac = null;
    view7f0800cd.setOnClickListener(null);
    view7f0800cd = null;
  }
}
