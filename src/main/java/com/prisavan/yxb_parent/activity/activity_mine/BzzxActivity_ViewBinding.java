/*
 * Connects BzzxActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each view by id under the given root, casts it and stores it in the
 * activity's field. Six clickable views get a debouncing listener that forwards to target.onClick.
 * unbind reverses this by nulling the fields and detaching the listeners, and it may run only
 * once.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class BzzxActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null here is how unbind detects a second call.
   */
  private BzzxActivity target;

  /**
   * The six clickable views are kept here as well, so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View mBackView;

  private View mCardView;

  private View mResView;

  private View mOtherView;

  private View mServiceView;

  private View mOpinionView;

  @UiThread
  public BzzxActivity_ViewBinding(BzzxActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BzzxActivity_ViewBinding(final BzzxActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back_bzzx, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_bzzx, "field 'mBack'", ImageView.class);
    mBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, so a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The recycler view is not listed in the activity's click annotation, so it only gets a typed
    // lookup and no listener.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_bzzx, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.card_bzzx, "field 'mLrCard' and method 'onClick'");
    target.mLrCard = Utils.castView(view, R.id.card_bzzx, "field 'mLrCard'", LinearLayout.class);
    mCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.res_bzzx, "field 'mLrRes' and method 'onClick'");
    target.mLrRes = Utils.castView(view, R.id.res_bzzx, "field 'mLrRes'", LinearLayout.class);
    mResView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_bzzx, "field 'mLrOther' and method 'onClick'");
    target.mLrOther = Utils.castView(view, R.id.other_bzzx, "field 'mLrOther'", LinearLayout.class);
    mOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_bzzx, "field 'mLrService' and method 'onClick'");
    target.mLrService = Utils.castView(view, R.id.service_bzzx, "field 'mLrService'", LinearLayout.class);
    mServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.opinion_bzzx, "field 'mOpinion' and method 'onClick'");
    target.mOpinion = Utils.castView(view, R.id.opinion_bzzx, "field 'mOpinion'", TextView.class);
    mOpinionView = view;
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
    BzzxActivity target = this.target;
    // A second unbind finds target already null and throws instead of nulling views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above trips on any later call.
    this.target = null;

    target.mBack = null;
    target.mRv = null;
    target.mLrCard = null;
    target.mLrRes = null;
    target.mLrOther = null;
    target.mLrService = null;
    target.mOpinion = null;

    // Detaching each listener drops the views' references to the activity through the anonymous
    // listener objects.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mCardView.setOnClickListener(null);
    mCardView = null;
    mResView.setOnClickListener(null);
    mResView = null;
    mOtherView.setOnClickListener(null);
    mOtherView = null;
    mServiceView.setOnClickListener(null);
    mServiceView = null;
    mOpinionView.setOnClickListener(null);
    mOpinionView = null;
  }
}
