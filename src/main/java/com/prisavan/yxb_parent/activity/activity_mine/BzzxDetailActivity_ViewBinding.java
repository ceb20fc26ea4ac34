/*
 * Connects BzzxDetailActivity's eight annotated fields and its click handler to the views in its
 * layout. The constructor finds each view by id under the given root, casts it into the matching
 * activity field, and sets a debouncing listener that forwards clicks to target.onClick. All eight
 * views get a listener, including the text and image views whose click cases do nothing. unbind
 * nulls the fields, detaches every listener and throws if called a second time.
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

public class BzzxDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. unbind relies on this to reject a repeated
   * call.
   */
  private BzzxDetailActivity target;

  /**
   * Each clickable view is kept here so unbind can still reach it after the matching activity
   * field has been nulled.
   */
  private View mBackView;

  private View mTitleView;

  private View mHeadlineView;

  private View mContentView;

  private View mIv1View;

  private View mIv2View;

  private View mIv3View;

  private View mIv4View;

  @UiThread
  public BzzxDetailActivity_ViewBinding(BzzxDetailActivity target) {
    // The decor view is the search root, so setContentView must have run first. onCreate binds
    // only after setting the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BzzxDetailActivity_ViewBinding(final BzzxDetailActivity target, View source) {
    this.target = target;

    View view;
    // The view is required. A layout without this id makes the lookup fail, and the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_bzzx_detail, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_bzzx_detail, "field 'mBack'", ImageView.class);
    mBackView = view;
    // Clicks are debounced, so a quick second tap is dropped while the first one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title is clickable as well as a text holder, because the activity lists its id in the
    // click annotation.
    view = Utils.findRequiredView(source, R.id.title_bzzx_detail, "field 'mTitle' and method 'onClick'");
    target.mTitle = Utils.castView(view, R.id.title_bzzx_detail, "field 'mTitle'", TextView.class);
    mTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.headline_bzzx_detail, "field 'mHeadline' and method 'onClick'");
    target.mHeadline = Utils.castView(view, R.id.headline_bzzx_detail, "field 'mHeadline'", TextView.class);
    mHeadlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_bzzx_detail, "field 'mContent' and method 'onClick'");
    target.mContent = Utils.castView(view, R.id.content_bzzx_detail, "field 'mContent'", TextView.class);
    mContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four image views are bound the same way. Only the first one has an image loaded by
    // onCreate.
    view = Utils.findRequiredView(source, R.id.iv1_bzzx_detail, "field 'mIv1' and method 'onClick'");
    target.mIv1 = Utils.castView(view, R.id.iv1_bzzx_detail, "field 'mIv1'", ImageView.class);
    mIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2_bzzx_detail, "field 'mIv2' and method 'onClick'");
    target.mIv2 = Utils.castView(view, R.id.iv2_bzzx_detail, "field 'mIv2'", ImageView.class);
    mIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv3_bzzx_detail, "field 'mIv3' and method 'onClick'");
    target.mIv3 = Utils.castView(view, R.id.iv3_bzzx_detail, "field 'mIv3'", ImageView.class);
    mIv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv4_bzzx_detail, "field 'mIv4' and method 'onClick'");
    target.mIv4 = Utils.castView(view, R.id.iv4_bzzx_detail, "field 'mIv4'", ImageView.class);
    mIv4View = view;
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
    BzzxDetailActivity target = this.target;
    // Calling unbind twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the null check above catches any later call.
    this.target = null;

    // Nulling the activity's fields stops later code in the activity from reaching views that are
    // about to be released.
    target.mBack = null;
    target.mTitle = null;
    target.mHeadline = null;
    target.mContent = null;
    target.mIv1 = null;
    target.mIv2 = null;
    target.mIv3 = null;
    target.mIv4 = null;

    // Each listener holds the activity, so removing the listeners drops those references along
    // with the stored views.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mTitleView.setOnClickListener(null);
    mTitleView = null;
    mHeadlineView.setOnClickListener(null);
    mHeadlineView = null;
    mContentView.setOnClickListener(null);
    mContentView = null;
    mIv1View.setOnClickListener(null);
    mIv1View = null;
    mIv2View.setOnClickListener(null);
    mIv2View = null;
    mIv3View.setOnClickListener(null);
    mIv3View = null;
    mIv4View.setOnClickListener(null);
    mIv4View = null;
  }
}
