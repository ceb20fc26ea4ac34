/*
 * Wires the Fragment_Learn screen to its layout by ButterKnife's Unbinder contract: the
 * constructor looks up each required view by id under the given root, stores 31 of them in the
 * fragment's fields and attaches a debounced click listener to 9 of them, all forwarding to the
 * fragment's single onClick. The binding keeps its own references to those 9 clickable views so
 * that unbind can later detach their listeners after it has nulled the fragment's fields. The
 * constructor must come first and unbind at most once, since a second unbind throws.
 */
package com.prisavan.yxb_parent.fragment;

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
 * Implements Unbinder, so the fragment can keep this object and later call unbind to drop every
 * view reference and listener it set.
 */
public class Fragment_Learn_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that it has
   * already run.
   */
  private Fragment_Learn target;

  /**
   * This and the fields below hold the views that received a click listener, so unbind can remove
   * each listener even after the fragment's own fields are cleared.
   */
  private View mLrGradeView;

  private View mCalendarView;

  private View mLrSelectView;

  private View mLrYuwenView;

  private View mLrShuxueView;

  private View mLrYingyuView;

  private View mLr1View;

  private View mLr2View;

  private View mLr3View;

  /**
   * Must run on the UI thread. Views are looked up in a fixed order, and a missing id or wrong
   * view type throws IllegalStateException part way through, leaving the fields and listeners set
   * up to that point in place.
   */
  @UiThread
  public Fragment_Learn_ViewBinding(final Fragment_Learn target, View source) {
    this.target = target;

    View view;
    target.mGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade_learn, "field 'mGrade'", TextView.class);
    // Clickable views take two steps: findRequiredView fails if the id is absent, then castView
    // checks the type. The description string names both the field and the handler so a failure
    // message points to the right member.
    view = Utils.findRequiredView(source, R.id.lr_grade_learn, "field 'mLrGrade' and method 'onClick'");
    target.mLrGrade = Utils.castView(view, R.id.lr_grade_learn, "field 'mLrGrade'", LinearLayout.class);
    mLrGradeView = view;
    // Each listener forwards to the same target.onClick, so the fragment must tell the nine views
    // apart by the id of the view it receives. The debouncing base class drops a click that
    // arrives before clicks are re-enabled after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome_learn, "field 'mTvWelcome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.calendar_learn, "field 'mCalendar' and method 'onClick'");
    target.mCalendar = Utils.castView(view, R.id.calendar_learn, "field 'mCalendar'", RelativeLayout.class);
    mCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views from here to mRlTime are bound without listeners; findRequiredViewAsType does the
    // lookup and type check in one call.
    target.mCalendarOther = Utils.findRequiredViewAsType(source, R.id.calendar_other_learn, "field 'mCalendarOther'", ImageView.class);
    target.mYear = Utils.findRequiredViewAsType(source, R.id.year_learn, "field 'mYear'", TextView.class);
    target.mMonth = Utils.findRequiredViewAsType(source, R.id.month_learn, "field 'mMonth'", TextView.class);
    target.mRlTime = Utils.findRequiredViewAsType(source, R.id.rl_time_learn, "field 'mRlTime'", RelativeLayout.class);
    target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select_learn, "field 'mTvSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lr_select_learn, "field 'mLrSelect' and method 'onClick'");
    target.mLrSelect = Utils.castView(view, R.id.lr_select_learn, "field 'mLrSelect'", LinearLayout.class);
    mLrSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvYuwen = Utils.findRequiredViewAsType(source, R.id.tv_yuwen_learn, "field 'mTvYuwen'", TextView.class);
    target.mXianYuwen = Utils.findRequiredViewAsType(source, R.id.xian_yuwen_learn, "field 'mXianYuwen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lr_yuwen_learn, "field 'mLrYuwen' and method 'onClick'");
    target.mLrYuwen = Utils.castView(view, R.id.lr_yuwen_learn, "field 'mLrYuwen'", LinearLayout.class);
    mLrYuwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvShuxue = Utils.findRequiredViewAsType(source, R.id.tv_shuxue_learn, "field 'mTvShuxue'", TextView.class);
    target.mXianShuxue = Utils.findRequiredViewAsType(source, R.id.xian_shuxue_learn, "field 'mXianShuxue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lr_shuxue_learn, "field 'mLrShuxue' and method 'onClick'");
    target.mLrShuxue = Utils.castView(view, R.id.lr_shuxue_learn, "field 'mLrShuxue'", LinearLayout.class);
    mLrShuxueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvYingyu = Utils.findRequiredViewAsType(source, R.id.tv_yingyu_learn, "field 'mTvYingyu'", TextView.class);
    target.mXianYingyu = Utils.findRequiredViewAsType(source, R.id.xian_yingyu_learn, "field 'mXianYingyu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lr_yingyu_learn, "field 'mLrYingyu' and method 'onClick'");
    target.mLrYingyu = Utils.castView(view, R.id.lr_yingyu_learn, "field 'mLrYingyu'", LinearLayout.class);
    mLrYingyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCount1 = Utils.findRequiredViewAsType(source, R.id.count1_learn, "field 'mCount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lr1_learn, "field 'mLr1' and method 'onClick'");
    target.mLr1 = Utils.castView(view, R.id.lr1_learn, "field 'mLr1'", LinearLayout.class);
    mLr1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each of the three sections pairs a count TextView, a clickable LinearLayout and a
    // RecyclerView, bound in that order.
    target.mRv1 = Utils.findRequiredViewAsType(source, R.id.rv1_learn, "field 'mRv1'", RecyclerView.class);
    target.mCount2 = Utils.findRequiredViewAsType(source, R.id.count2_learn, "field 'mCount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lr2_learn, "field 'mLr2' and method 'onClick'");
    target.mLr2 = Utils.castView(view, R.id.lr2_learn, "field 'mLr2'", LinearLayout.class);
    mLr2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRv2 = Utils.findRequiredViewAsType(source, R.id.rv2_learn, "field 'mRv2'", RecyclerView.class);
    target.mCount3 = Utils.findRequiredViewAsType(source, R.id.count3_learn, "field 'mCount3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lr3_learn, "field 'mLr3' and method 'onClick'");
    target.mLr3 = Utils.castView(view, R.id.lr3_learn, "field 'mLr3'", LinearLayout.class);
    mLr3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRv3 = Utils.findRequiredViewAsType(source, R.id.rv3_learn, "field 'mRv3'", RecyclerView.class);
    target.mIv1 = Utils.findRequiredViewAsType(source, R.id.iv1_learn, "field 'mIv1'", ImageView.class);
    target.mIv2 = Utils.findRequiredViewAsType(source, R.id.iv2_learn, "field 'mIv2'", ImageView.class);
    target.mIv3 = Utils.findRequiredViewAsType(source, R.id.iv3_learn, "field 'mIv3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Learn target = this.target;
    // Clearing this.target before any other work means a second call fails here at once instead of
    // dereferencing the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases all 31 views assigned in the constructor so the fragment no longer refers to the
    // layout after unbinding.
    target.mGrade = null;
    target.mLrGrade = null;
    target.mTvWelcome = null;
    target.mCalendar = null;
    target.mCalendarOther = null;
    target.mYear = null;
    target.mMonth = null;
    target.mRlTime = null;
    target.mTvSelect = null;
    target.mLrSelect = null;
    target.mTvYuwen = null;
    target.mXianYuwen = null;
    target.mLrYuwen = null;
    target.mTvShuxue = null;
    target.mXianShuxue = null;
    target.mLrShuxue = null;
    target.mTvYingyu = null;
    target.mXianYingyu = null;
    target.mLrYingyu = null;
    target.mCount1 = null;
    target.mLr1 = null;
    target.mRv1 = null;
    target.mCount2 = null;
    target.mLr2 = null;
    target.mRv2 = null;
    target.mCount3 = null;
    target.mLr3 = null;
    target.mRv3 = null;
    target.mIv1 = null;
    target.mIv2 = null;
    target.mIv3 = null;

    // Listeners are removed through the binding's own references rather than the fragment's
    // fields, which are already null at this point.
    mLrGradeView.setOnClickListener(null);
    mLrGradeView = null;
    mCalendarView.setOnClickListener(null);
    mCalendarView = null;
    mLrSelectView.setOnClickListener(null);
    mLrSelectView = null;
    mLrYuwenView.setOnClickListener(null);
    mLrYuwenView = null;
    mLrShuxueView.setOnClickListener(null);
    mLrShuxueView = null;
    mLrYingyuView.setOnClickListener(null);
    mLrYingyuView = null;
    mLr1View.setOnClickListener(null);
    mLr1View = null;
    mLr2View.setOnClickListener(null);
    mLr2View = null;
    mLr3View.setOnClickListener(null);
    mLr3View = null;
  }
}
