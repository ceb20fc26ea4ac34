/*
 * Butter Knife-style view binding for ArticleDetailActivity. The constructor looks up four
 * required views under a source view, stores them in the activity's fields, and routes share and
 * back clicks through debounced listeners to the activity's onClick. unbind() reverses this by
 * clearing the fields and listeners, and can succeed only once per binding.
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

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  private ArticleDetailActivity target;

  private View mShareView;
  private View mBackView;

  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    // With only the activity given, views are searched under its window's decor view, so its
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.share_airticle_detail, "field 'mShare' and method 'onClick'");
    target.mShare = Utils.castView(view, R.id.share_airticle_detail, "field 'mShare'", ImageView.class);
    // Kept so unbind can detach the listener after the activity's field is nulled.
    mShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_airticle_detail, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_airticle_detail, "field 'mBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Binding fails if no view with this id exists or it has the wrong type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_airticle_detail, "field 'mTitle'", TextView.class);
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.web_airticle_detail, "field 'mWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind call throw above.
    this.target = null;

    target.mShare = null;
    target.mBack = null;
    target.mTitle = null;
    target.mWeb = null;

    // Removing listeners drops the anonymous listeners' references to the activity.
    mShareView.setOnClickListener(null);
    mShareView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
