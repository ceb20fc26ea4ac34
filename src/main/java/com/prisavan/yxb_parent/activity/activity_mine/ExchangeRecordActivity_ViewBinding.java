/*
 * Connects the fields and click handler of ExchangeRecordActivity to the views in its layout, and
 * later disconnects them. The constructor looks up each view by id under a root view and casts it
 * to the field's type. Each view except mRv also gets a listener that forwards clicks to the
 * activity's onClick, which must tell them apart by view id. Those clickable views are also kept
 * in this object's own fields, so that unbind can remove their listeners after the activity's
 * fields are nulled. Binding happens once on the UI thread and unbind is called once; a second
 * unbind throws.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class ExchangeRecordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here means the bindings were already cleared.
   */
  private ExchangeRecordActivity target;

  /**
   * Kept separately from the activity's fields so unbind can still reach the view and remove its
   * click listener.
   */
  private View backExchangeRecordView;

  private View noneExchangeRecordView;

  private View lrCourseExchangeRecordView;

  private View serviceExchangeRecordView;

  private View buttonExchangeRecordView;

  @UiThread
  public ExchangeRecordActivity_ViewBinding(ExchangeRecordActivity target) {
    // Uses the window's decor view as the lookup root, so it can find views only after the
    // activity's content is inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeRecordActivity_ViewBinding(final ExchangeRecordActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error ButterKnife raises when the id is missing
    // or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.back_exchange_record, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_exchange_record, "field 'mBack'", ImageView.class);
    backExchangeRecordView = view;
    // Clicks pass through ButterKnife's debouncing listener and reach target.onClick with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Found and cast in one step; no listener is attached, so this view needs no entry in unbind's
    // listener cleanup.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_exchange_record, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.none_exchange_record, "field 'mNone' and method 'onClick'");
    target.mNone = Utils.castView(view, R.id.none_exchange_record, "field 'mNone'", LinearLayout.class);
    noneExchangeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lr_course_ecchange_record, "field 'mLrCourse' and method 'onClick'");
    target.mLrCourse = Utils.castView(view, R.id.lr_course_ecchange_record, "field 'mLrCourse'", LinearLayout.class);
    lrCourseExchangeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_exchange_record, "field 'mService' and method 'onClick'");
    target.mService = Utils.castView(view, R.id.service_exchange_record, "field 'mService'", ImageView.class);
    serviceExchangeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_exchange_record, "field 'mButton' and method 'onClick'");
    target.mButton = Utils.castView(view, R.id.button_exchange_record, "field 'mButton'", ImageView.class);
    buttonExchangeRecordView = view;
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
    ExchangeRecordActivity target = this.target;
    // Makes unbind one-shot: the first call nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer refers to views of the discarded layout.
    target.mBack = null;
    target.mRv = null;
    target.mNone = null;
    target.mLrCourse = null;
    target.mService = null;
    target.mButton = null;

    // Removing each listener drops the anonymous class that captures target, so the views no
    // longer refer to the activity.
    backExchangeRecordView.setOnClickListener(null);
    backExchangeRecordView = null;
    noneExchangeRecordView.setOnClickListener(null);
    noneExchangeRecordView = null;
    lrCourseExchangeRecordView.setOnClickListener(null);
    lrCourseExchangeRecordView = null;
    serviceExchangeRecordView.setOnClickListener(null);
    serviceExchangeRecordView = null;
    buttonExchangeRecordView.setOnClickListener(null);
    buttonExchangeRecordView = null;
  }
}
