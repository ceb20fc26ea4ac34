/*
 * Binds PatterPsdActivity's views from its layout into the activity's fields. Clicks on the back
 * icon, the pattern-password button and the service row all go to the activity's single onClick
 * method through a debouncing listener. Every lookup is required, so the constructor must run
 * after the activity's layout is in place. unbind reverses all of this and may run only once.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.local_utils.VerifyCodeView;

public class PatterPsdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private PatterPsdActivity target;

  /**
   * The three clickable views are kept only so that unbind can detach their click listeners.
   */
  private View view7f080089;

  private View view7f0800dd;

  private View view7f0802c4;

  @UiThread
  public PatterPsdActivity_ViewBinding(PatterPsdActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatterPsdActivity_ViewBinding(final PatterPsdActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is missing or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.back_patter_psd, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_patter_psd, "field 'mBack'", ImageView.class);
    view7f080089 = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // posted, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_patter_psd, "field 'mTitle'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type_patter_psd, "field 'mType'", TextView.class);
    // The code-entry view must be a VerifyCodeView; any other widget type under this id fails the
    // cast here.
    target.mVerifycode = Utils.findRequiredViewAsType(source, R.id.verifycode_patter_psd, "field 'mVerifycode'", VerifyCodeView.class);
    view = Utils.findRequiredView(source, R.id.btn_pattern_psd, "field 'mPatterPsd' and method 'onClick'");
    target.mPatterPsd = Utils.castView(view, R.id.btn_pattern_psd, "field 'mPatterPsd'", TextView.class);
    view7f0800dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHint = Utils.findRequiredViewAsType(source, R.id.hint_patter_psd, "field 'mHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lr_service_patter_psd, "field 'mLrService' and method 'onClick'");
    target.mLrService = Utils.castView(view, R.id.lr_service_patter_psd, "field 'mLrService'", LinearLayout.class);
    view7f0802c4 = view;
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
    PatterPsdActivity target = this.target;
    // Guards against a second unbind, when the fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mType = null;
    target.mVerifycode = null;
    target.mPatterPsd = null;
    target.mHint = null;
    target.mLrService = null;

    // Listeners are cleared before the references are dropped, so the views no longer point back
    // to the activity.
    view7f080089.setOnClickListener(null);
    view7f080089 = null;
    view7f0800dd.setOnClickListener(null);
    view7f0800dd = null;
    view7f0802c4.setOnClickListener(null);
    view7f0802c4 = null;
  }
}
