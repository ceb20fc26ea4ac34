/*
 * Connects StudentMsgActivity's fields to views found under a root view, and sends taps on four of
 * those views to target.onClick. The constructor finds each view and casts it to the field's type.
 * It keeps each clickable view in a view7f… field and wraps its tap in a
 * DebouncingOnClickListener. unbind reverses all of this: it nulls the activity's fields, then
 * detaches and drops each stored view. It may run only once after construction; a second call
 * throws IllegalStateException.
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
 * Binds StudentMsgActivity's views and routes the clickable ones to target.onClick.
 */
public class StudentMsgActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind nulls it; a null here is how unbind detects a second call.
   */
  private StudentMsgActivity target;

  /**
   * The four view7f… fields are kept only so unbind can reach each clickable view again and remove
   * its listener.
   */
  private View view7f08008f;

  private View view7f0800c6;

  private View view7f0800fd;

  private View view7f080134;

  @UiThread
  public StudentMsgActivity_ViewBinding(StudentMsgActivity target) {
    // The window's decor view is the search root, so the activity's content must already be in
    // place or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentMsgActivity_ViewBinding(final StudentMsgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id under source; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_student_msg, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_student_msg, "field 'mBack'", ImageView.class);
    view7f08008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same onClick with the tapped view, so the activity has
        // to tell them apart from that argument.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_student_msg, "field 'mHead' and method 'onClick'");
    target.mHead = Utils.castView(view, R.id.head_student_msg, "field 'mHead'", ImageView.class);
    view7f0800c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mName is bound as a field only; it gets no listener, so there is no view7f… field for it and
    // nothing to detach in unbind.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_student_msg, "field 'mName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.grade_student_msg, "field 'mGrade' and method 'onClick'");
    target.mGrade = Utils.castView(view, R.id.grade_student_msg, "field 'mGrade'", TextView.class);
    view7f0800fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_student_msg, "field 'mBtn' and method 'onClick'");
    target.mBtn = Utils.castView(view, R.id.btn_student_msg, "field 'mBtn'", TextView.class);
    view7f080134 = view;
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
    // Copies target into a local before clearing the field, so the field clearing below still has
    // the instance.
    StudentMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mHead = null;
    target.mName = null;
    target.mGrade = null;
    target.mBtn = null;

    // Setting the listener to null drops the anonymous listener, which holds the target passed to
    // the constructor.
    view7f08008f.setOnClickListener(null);
    view7f08008f = null;
    view7f0800c6.setOnClickListener(null);
    view7f0800c6 = null;
    view7f0800fd.setOnClickListener(null);
    view7f0800fd = null;
    view7f080134.setOnClickListener(null);
    view7f080134 = null;
  }
}
