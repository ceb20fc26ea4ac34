/*
 * Connects MainTeachter's layout to ten of its fields. The constructor finds each id under a root
 * view, casts it to the field's widget type and stores it in the activity. Seven of the views,
 * including layouts as well as text views, also get a debouncing listener that forwards to
 * target.onClick. Those seven are kept here so unbind can null the fields, detach each listener
 * and drop the views. Bind once after the layout exists; a second unbind throws.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

/**
 * Binds MainTeachter's views; back, the grade picker, the four tabs and the month picker send
 * clicks to onClick.
 */
public class MainTeachter_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; that null marks the binding as cleared.
   */
  private MainTeachter target;

  /**
   * Kept only so unbind can reach this view's listener; each of the seven clickable views has one
   * such field.
   */
  private View backTeacherView;

  private View rlGradeTeacherView;

  private View oneTeacherView;

  private View twoTeacherView;

  private View threeTeacherView;

  private View fourTeacherView;

  private View lrMonthTeacherView;

  @UiThread
  public MainTeachter_ViewBinding(MainTeachter target) {
    // The decor view root means every id is looked up across the whole window, which must already
    // hold the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainTeachter_ViewBinding(final MainTeachter target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if back_teacher is missing, with the description naming both
    // the field and onClick.
    view = Utils.findRequiredView(source, R.id.back_teacher, "field 'mBackTeacher' and method 'onClick'");
    target.mBackTeacher = Utils.castView(view, R.id.back_teacher, "field 'mBackTeacher'", ImageView.class);
    backTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The grade row is bound as a RelativeLayout, so the view at this id must be that type or
    // castView throws.
    view = Utils.findRequiredView(source, R.id.rl_grade_teacher, "field 'mRlGrade' and method 'onClick'");
    target.mRlGrade = Utils.castView(view, R.id.rl_grade_teacher, "field 'mRlGrade'", RelativeLayout.class);
    rlGradeTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four tab views each get their own listener but reach the same onClick, which must
    // distinguish them by id.
    view = Utils.findRequiredView(source, R.id.one_teacher, "field 'mOne' and method 'onClick'");
    target.mOne = Utils.castView(view, R.id.one_teacher, "field 'mOne'", TextView.class);
    oneTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two_teacher, "field 'mTwo' and method 'onClick'");
    target.mTwo = Utils.castView(view, R.id.two_teacher, "field 'mTwo'", TextView.class);
    twoTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_teacher, "field 'mThree' and method 'onClick'");
    target.mThree = Utils.castView(view, R.id.three_teacher, "field 'mThree'", TextView.class);
    threeTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.four_teacher, "field 'mFour' and method 'onClick'");
    target.mFour = Utils.castView(view, R.id.four_teacher, "field 'mFour'", TextView.class);
    fourTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mRv is only looked up and cast; it gets no listener and is not kept by the binding.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_teacher, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lr_month_teacher, "field 'mLrMonth' and method 'onClick'");
    // The month row is a LinearLayout and is clickable in its own right, separately from the
    // mMonth label inside the same screen.
    target.mLrMonth = Utils.castView(view, R.id.lr_month_teacher, "field 'mLrMonth'", LinearLayout.class);
    lrMonthTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The grade and month labels are plain lookups done after the listeners; all lookups finish
    // before the constructor returns, so their order does not matter.
    target.mGrade = Utils.findRequiredViewAsType(source, R.id.grade_teacher, "field 'mGrade'", TextView.class);
    target.mMonth = Utils.findRequiredViewAsType(source, R.id.month_teacher, "field 'mMonth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTeachter target = this.target;
    // Reading target into a local first lets the field be nulled before the view fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity no longer refers to any of its views.
    target.mBackTeacher = null;
    target.mRlGrade = null;
    target.mOne = null;
    target.mTwo = null;
    target.mThree = null;
    target.mFour = null;
    target.mRv = null;
    target.mLrMonth = null;
    target.mGrade = null;
    target.mMonth = null;

    // Each listener captures target, so detaching all seven lets the views stop reaching the
    // activity.
    backTeacherView.setOnClickListener(null);
    backTeacherView = null;
    rlGradeTeacherView.setOnClickListener(null);
    rlGradeTeacherView = null;
    oneTeacherView.setOnClickListener(null);
    oneTeacherView = null;
    twoTeacherView.setOnClickListener(null);
    twoTeacherView = null;
    threeTeacherView.setOnClickListener(null);
    threeTeacherView = null;
    fourTeacherView.setOnClickListener(null);
    fourTeacherView = null;
    lrMonthTeacherView.setOnClickListener(null);
    lrMonthTeacherView = null;
  }
}
