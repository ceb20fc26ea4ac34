/*
 * Binds PersonalActivity's back icon, photo, name field, phone text and save button from a view
 * tree. The back icon, photo and save button send clicks to the activity's onClick. Those three
 * views are kept in the fields here so unbind can remove their listeners; the name and phone views
 * are only stored in the activity. unbind nulls all five activity fields and throws if called
 * again.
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
 * Binds PersonalActivity's views; back, the photo and save send clicks to onClick.
 */
public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  private View backPersonalView;

  private View headPersonalView;

  private View btnPersonalView;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_personal, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_personal, "field 'mBack'", ImageView.class);
    backPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The photo is bound as a clickable ImageView, so a layout that turns it into another view
    // type fails in castView with an exception naming mHead.
    view = Utils.findRequiredView(source, R.id.head_personal, "field 'mHead' and method 'onClick'");
    target.mHead = Utils.castView(view, R.id.head_personal, "field 'mHead'", ImageView.class);
    headPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only looked up and cast; having no listener, they keep no reference here,
    // and unbind only nulls the activity fields.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_personal, "field 'mName'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone_personal, "field 'mPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_personal, "field 'mBtn' and method 'onClick'");
    target.mBtn = Utils.castView(view, R.id.btn_personal, "field 'mBtn'", TextView.class);
    btnPersonalView = view;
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
    PersonalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mHead = null;
    target.mName = null;
    target.mPhone = null;
    target.mBtn = null;

    backPersonalView.setOnClickListener(null);
    backPersonalView = null;
    headPersonalView.setOnClickListener(null);
    headPersonalView = null;
    btnPersonalView.setOnClickListener(null);
    btnPersonalView = null;
  }
}
