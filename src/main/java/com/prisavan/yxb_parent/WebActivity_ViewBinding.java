/*
 * Binds WebActivity's back arrow, title and WebView to its fields and routes clicks on the first
 * two to onViewClicked; unbind undoes all of this and may run only once. The two clickable views
 * are kept in fields so their click listeners can be removed on unbind.
 */
package com.prisavan.yxb_parent;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View view2131230880;

  private View view2131231989;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // With no source view given, the window's decor view is searched, so the activity's content
    // view must already be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // Fails when the id is missing from the layout, and the error names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.back_web, "field 'backWeb' and method 'onViewClicked'");
    target.backWeb = Utils.castView(view, R.id.back_web, "field 'backWeb'", ImageView.class);
    view2131230880 = view;
    // The debouncing listener drops further clicks that arrive while one click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_web, "field 'titleWeb' and method 'onViewClicked'");
    target.titleWeb = Utils.castView(view, R.id.title_web, "field 'titleWeb'", TextView.class);
    view2131231989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // A second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backWeb = null;
    target.titleWeb = null;
    target.mWeb = null;

    view2131230880.setOnClickListener(null);
    view2131230880 = null;
    view2131231989.setOnClickListener(null);
    view2131231989 = null;
  }
}
