/*
 * Connects UpdateActivity's three view fields to views found under a root view and forwards clicks
 * on the back and update views to its onClick. The two clickable views are kept in fields so
 * unbind can remove their listeners. unbind also nulls the activity's fields, and a binding can be
 * unbound only once.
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

public class UpdateActivity_ViewBinding implements Unbinder {
  private UpdateActivity target;

  private View backUpdateView;

  private View btnUpdateView;

  @UiThread
  public UpdateActivity_ViewBinding(UpdateActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateActivity_ViewBinding(final UpdateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_update, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_update, "field 'mBack'", ImageView.class);
    backUpdateView = view;
    // The debouncing listener filters rapid repeat clicks before handing the view to onClick,
    // which then switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.version_update, "field 'mVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'mBtn' and method 'onClick'");
    target.mBtn = Utils.castView(view, R.id.btn_update, "field 'mBtn'", TextView.class);
    btnUpdateView = view;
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
    UpdateActivity target = this.target;
    // Clearing target first makes any second unbind throw here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mVersion = null;
    target.mBtn = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // anonymous listeners.
    backUpdateView.setOnClickListener(null);
    backUpdateView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}
