/*
 * Binds AddressActivity's six views into its fields and gives three of them (back, area and
 * submit) a debounced listener that calls target.onClick. Lookups search either the given source
 * view or, from the one-argument constructor, the window's decor view; a missing id makes the
 * required lookup fail. unbind nulls the six fields, removes the three listeners, and throws if
 * called a second time.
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

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View backAddressView;

  private View areaAddressView;

  private View btnAddressView;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // Searches the whole window, so this constructor can find the views only after the activity's
    // content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_address, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_address, "field 'mBack'", ImageView.class);
    backAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three text inputs are bound as fields only; the activity reads their contents when the
    // submit view is clicked.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_address, "field 'mName'", EditText.class);
    target.mTel = Utils.findRequiredViewAsType(source, R.id.tel_address, "field 'mTel'", EditText.class);
    // The area view is both a field, whose text the picker callback sets, and a click target that
    // opens that picker.
    view = Utils.findRequiredView(source, R.id.area_address, "field 'mArea' and method 'onClick'");
    target.mArea = Utils.castView(view, R.id.area_address, "field 'mArea'", TextView.class);
    areaAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address_address, "field 'mAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_address, "field 'mBtn' and method 'onClick'");
    target.mBtn = Utils.castView(view, R.id.btn_address, "field 'mBtn'", TextView.class);
    btnAddressView = view;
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
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mName = null;
    target.mTel = null;
    target.mArea = null;
    target.mAddress = null;
    target.mBtn = null;

    // Clearing the listeners drops the anonymous classes' references to the activity, which they
    // capture through the final target parameter.
    backAddressView.setOnClickListener(null);
    backAddressView = null;
    areaAddressView.setOnClickListener(null);
    areaAddressView = null;
    btnAddressView.setOnClickListener(null);
    btnAddressView = null;
  }
}
