/*
 * Connects WebLiveActivity's back icon, title and WebView to views under a root view, which
 * defaults to the window's decor view. Clicks on the back icon and the title are forwarded to the
 * activity's onClick. unbind clears the fields and both listeners, and calling it twice throws.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class WebLiveActivity_ViewBinding implements Unbinder {
  private WebLiveActivity target;

  /**
   * Both clickable views are kept so that unbind can detach their listeners.
   */
  private View view7f0800a1;

  private View view7f0804f6;

  @UiThread
  public WebLiveActivity_ViewBinding(WebLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebLiveActivity_ViewBinding(final WebLiveActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_web_live, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_web_live, "field 'mBack'", ImageView.class);
    view7f0800a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The title is clickable too, but the activity's onClick ignores its id.
    view = Utils.findRequiredView(source, R.id.title_web_live, "field 'mTitle' and method 'onClick'");
    target.mTitle = Utils.castView(view, R.id.title_web_live, "field 'mTitle'", TextView.class);
    view7f0804f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The WebView needs no listener, so only its field is set.
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.web_live, "field 'mWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mWeb = null;

    view7f0800a1.setOnClickListener(null);
    view7f0800a1 = null;
    view7f0804f6.setOnClickListener(null);
    view7f0804f6 = null;
  }
}
