/*
 * Looks up ExchangeCodeActivity's back icon, code field and submit button in the given view tree
 * and stores them in the activity's fields. Clicks on the back icon and the button go to the
 * activity's onClick. Both clickable views are also kept in fields here so unbind can detach their
 * listeners later. unbind works once, and after it the activity's three view fields are null.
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

/**
 * Binds ExchangeCodeActivity's views and routes the clickable ones to target.onClick.
 */
public class ExchangeCodeActivity_ViewBinding implements Unbinder {
  private ExchangeCodeActivity target;

  private View view7f080081;

  private View view7f0800b8;

  @UiThread
  public ExchangeCodeActivity_ViewBinding(ExchangeCodeActivity target) {
    // Uses the window's decor view as the search root, so this constructor only finds the views
    // after the activity has set its content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeCodeActivity_ViewBinding(final ExchangeCodeActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws with this description, so a layout that drops
    // the view breaks at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.back_exchange_code, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_exchange_code, "field 'mBack'", ImageView.class);
    view7f080081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCode = Utils.findRequiredViewAsType(source, R.id.code_exchange_code, "field 'mCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_exchange_code, "field 'mBtn' and method 'onClick'");
    target.mBtn = Utils.castView(view, R.id.btn_exchange_code, "field 'mBtn'", TextView.class);
    view7f0800b8 = view;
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
    ExchangeCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mCode = null;
    target.mBtn = null;

    view7f080081.setOnClickListener(null);
    view7f080081 = null;
    view7f0800b8.setOnClickListener(null);
    view7f0800b8 = null;
  }
}
