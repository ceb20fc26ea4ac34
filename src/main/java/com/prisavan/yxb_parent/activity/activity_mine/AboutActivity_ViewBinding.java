/*
 * Binds AboutActivity's four views into its fields and hooks three of them to its onClick method,
 * then reverses this on unbind. The one-argument constructor searches the window's decor view; the
 * two-argument one searches the given source view. Each required lookup fails if its id is absent,
 * so the layout must contain all four ids. Calling unbind a second time throws.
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

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * These three views are kept only so that unbind can clear their listeners.
   */
  private View backAboutView;

  private View yhfwxyAboutView;

  private View etyszcAboutView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Searches the whole window, so this constructor can find the views only after the activity's
    // content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_about, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_about, "field 'mBack'", ImageView.class);
    backAboutView = view;
    // Each listener only forwards the clicked view to target.onClick, which picks the action by
    // the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The version view gets a field but no listener, so it is not tracked for unbind.
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.version_about, "field 'mVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yhfwxy_about, "field 'mYhfwxy' and method 'onClick'");
    target.mYhfwxy = Utils.castView(view, R.id.yhfwxy_about, "field 'mYhfwxy'", TextView.class);
    yhfwxyAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etyszc_about, "field 'mEtyszc' and method 'onClick'");
    target.mEtyszc = Utils.castView(view, R.id.etyszc_about, "field 'mEtyszc'", TextView.class);
    etyszcAboutView = view;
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
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mVersion = null;
    target.mYhfwxy = null;
    target.mEtyszc = null;

    // Clearing the listeners drops the anonymous classes' references to the activity, which they
    // capture through the final target parameter.
    backAboutView.setOnClickListener(null);
    backAboutView = null;
    yhfwxyAboutView.setOnClickListener(null);
    yhfwxyAboutView = null;
    etyszcAboutView.setOnClickListener(null);
    etyszcAboutView = null;
  }
}
