/*
 * Connects ArticleActivity's annotated fields to views found by id under a root view, and forwards
 * back-button clicks to its onClick. The constructor looks up each required view, and unbind later
 * drops those references and the click listener. A second call to unbind throws.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisavan.yxb_parent.R;

public class ArticleActivity_ViewBinding implements Unbinder {
  private ArticleActivity target;

  private View view2131230828;

  @UiThread
  public ArticleActivity_ViewBinding(ArticleActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleActivity_ViewBinding(final ArticleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_airticle, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_airticle, "field 'mBack'", ImageView.class);
    view2131230828 = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_airticle, "field 'mRv'", RecyclerView.class);
    target.mSmartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh_airticle, "field 'mSmartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRv = null;
    target.mSmartrefresh = null;

    // The back view is kept in its own field so that its listener can be removed here, and the
    // view then no longer holds the activity.
    view2131230828.setOnClickListener(null);
    view2131230828 = null;
  }
}
