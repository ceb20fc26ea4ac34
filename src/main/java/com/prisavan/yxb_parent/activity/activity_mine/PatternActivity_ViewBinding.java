/*
 * Binds PatternActivity's back icon, status image, status text, main button and amend row from its
 * layout into the activity's fields. Taps on the back icon, the main button and the amend row go
 * to the activity's onClick through a debouncing listener. unbind clears those fields and
 * listeners and may run only once.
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

public class PatternActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; its null state is what makes a repeated unbind throw.
   */
  private PatternActivity target;

  /**
   * The three clickable views are held only so that unbind can remove their listeners.
   */
  private View view7f08008a;

  private View view7f0800dc;

  private View view7f080059;

  @UiThread
  public PatternActivity_ViewBinding(PatternActivity target) {
    // Searches from the window's decor view, so every id must be present somewhere in the activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatternActivity_ViewBinding(final PatternActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws, naming the field and method from this string.
    view = Utils.findRequiredView(source, R.id.back_pattern, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_pattern, "field 'mBack'", ImageView.class);
    view7f08008a = view;
    // Rapid repeat taps are dropped until the current click has been posted, so onClick runs once
    // per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_pattern, "field 'mIv'", ImageView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status_pattern, "field 'mStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pattern, "field 'mBtn' and method 'onClick'");
    target.mBtn = Utils.castView(view, R.id.btn_pattern, "field 'mBtn'", TextView.class);
    view7f0800dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.amend_pattern, "field 'mAmend' and method 'onClick'");
    target.mAmend = Utils.castView(view, R.id.amend_pattern, "field 'mAmend'", TextView.class);
    view7f080059 = view;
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
    PatternActivity target = this.target;
    // Rejects a second unbind, since the fields would already be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mIv = null;
    target.mStatus = null;
    target.mBtn = null;
    target.mAmend = null;

    // Each listener is removed before its view reference is dropped, so the view no longer holds
    // the activity.
    view7f08008a.setOnClickListener(null);
    view7f08008a = null;
    view7f0800dc.setOnClickListener(null);
    view7f0800dc = null;
    view7f080059.setOnClickListener(null);
    view7f080059 = null;
  }
}
