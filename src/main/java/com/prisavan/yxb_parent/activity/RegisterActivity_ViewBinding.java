/*
 * Fills eight view fields of RegisterActivity from a root view and keeps the three clickable views
 * so their listeners can be detached later. Each lookup finds the id under source, casts the view
 * to the field's widget type and stores it in the activity. Clicks pass through a debouncing
 * listener to target.onClick. unbind nulls the fields and the kept views; it must run only once,
 * because a second call throws.
 */
package com.prisavan.yxb_parent.activity;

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

/**
 * Binds RegisterActivity's views; back, get-code and submit send clicks to onClick.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View backRegisterView;

  private View getCodeRegisterView;

  private View btnRegisterView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the whole window, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with this description in its message rather than
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.back_register, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_register, "field 'mBack'", ImageView.class);
    backRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mTv, mPhone, mCode and the two password fields get no listener and no kept view, so unbind
    // only nulls them.
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'mTv'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone_register, "field 'mPhone'", EditText.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.code_register, "field 'mCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code_register, "field 'mGetCode' and method 'onClick'");
    target.mGetCode = Utils.castView(view, R.id.get_code_register, "field 'mGetCode'", TextView.class);
    getCodeRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPassword1 = Utils.findRequiredViewAsType(source, R.id.password1_register, "field 'mPassword1'", EditText.class);
    target.mPassword2 = Utils.findRequiredViewAsType(source, R.id.password2_register, "field 'mPassword2'", EditText.class);
    // Submit is wired the same way as back and get-code, so onClick receives all three and must
    // branch on the view id.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtn' and method 'onClick'");
    target.mBtn = Utils.castView(view, R.id.btn_register, "field 'mBtn'", TextView.class);
    btnRegisterView = view;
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
    RegisterActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTv = null;
    target.mPhone = null;
    target.mCode = null;
    target.mGetCode = null;
    target.mPassword1 = null;
    target.mPassword2 = null;
    target.mBtn = null;

    // Each listener holds the activity through its captured target, so the listener is removed
    // before the kept view is dropped.
    backRegisterView.setOnClickListener(null);
    backRegisterView = null;
    getCodeRegisterView.setOnClickListener(null);
    getCodeRegisterView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
