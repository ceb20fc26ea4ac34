/*
 * Binds SettingActivity's back icon and three menu rows from a view tree, storing each in the
 * activity and forwarding its clicks to the activity's onClick. The four clickable views are also
 * kept in fields here so unbind can remove their listeners. unbind then nulls the activity's four
 * view fields and throws if called again.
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

/**
 * Binds SettingActivity's rows and routes each to target.onClick.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view7f08008b;

  private View view7f0800c2;

  private View view7f0800f9;

  private View view7f080130;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the search root, so this only works after the activity has set its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // If an id is missing from the layout, findRequiredView throws with this description, and
    // castView does the same when the view is not the declared type.
    view = Utils.findRequiredView(source, R.id.back_setting, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_setting, "field 'mBack'", ImageView.class);
    view7f08008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manager_setting, "field 'mManager' and method 'onClick'");
    target.mManager = Utils.castView(view, R.id.manager_setting, "field 'mManager'", TextView.class);
    view7f0800c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_setting, "field 'mAbout' and method 'onClick'");
    target.mAbout = Utils.castView(view, R.id.about_setting, "field 'mAbout'", TextView.class);
    view7f0800f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_setting, "field 'mUpdate' and method 'onClick'");
    target.mUpdate = Utils.castView(view, R.id.update_setting, "field 'mUpdate'", TextView.class);
    view7f080130 = view;
    // Each listener captures target, so the views would keep the activity reachable until unbind
    // removes them.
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
    SettingActivity target = this.target;
    // A null target marks bindings already cleared, so a second unbind fails here rather than
    // hitting a NullPointerException on the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mManager = null;
    target.mAbout = null;
    target.mUpdate = null;

    view7f08008b.setOnClickListener(null);
    view7f08008b = null;
    view7f0800c2.setOnClickListener(null);
    view7f0800c2 = null;
    view7f0800f9.setOnClickListener(null);
    view7f0800f9 = null;
    view7f080130.setOnClickListener(null);
    view7f080130 = null;
  }
}
