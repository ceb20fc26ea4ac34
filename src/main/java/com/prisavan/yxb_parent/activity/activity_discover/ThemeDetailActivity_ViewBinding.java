/*
 * Binds ThemeDetailActivity's views and click handlers in the way ButterKnife does. The
 * constructor looks up each view by id in a root view and assigns it to the matching field. For
 * the six clickable views it also saves the view and installs a DebouncingOnClickListener that
 * forwards to target.onClick. unbind reverses this: it nulls the activity's fields and removes the
 * listeners, and it can run only once per binding.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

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

public class ThemeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already cleared.
   */
  private ThemeDetailActivity target;

  /**
   * This field and the five below keep the clickable views so unbind can remove their listeners
   * after the activity fields are nulled.
   */
  private View backView;

  private View qwldView;

  private View ywpzView;

  private View ydczView;

  private View jjkcView;

  private View lrBmView;

  @UiThread
  public ThemeDetailActivity_ViewBinding(ThemeDetailActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThemeDetailActivity_ViewBinding(final ThemeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mIv1 = Utils.findRequiredViewAsType(source, R.id.iv1_theme_detail, "field 'mIv1'", ImageView.class);
    target.mIv11 = Utils.findRequiredViewAsType(source, R.id.iv11_theme_detail, "field 'mIv11'", ImageView.class);
    target.mIv2 = Utils.findRequiredViewAsType(source, R.id.iv2_theme_detail, "field 'mIv2'", ImageView.class);
    target.mIv3 = Utils.findRequiredViewAsType(source, R.id.iv3_theme_detail, "field 'mIv3'", ImageView.class);
    target.mIv4 = Utils.findRequiredViewAsType(source, R.id.iv4_theme_detail, "field 'mIv4'", ImageView.class);
    // The view is looked up and then cast in two steps because the raw View is also needed for the
    // saved reference and the listener. The description string names both the field and the method
    // in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.back_theme_detail, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_theme_detail, "field 'mBack'", ImageView.class);
    backView = view;
    // Every listener calls the same target.onClick, which tells the rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_theme_detail, "field 'mIv'", ImageView.class);
    target.mIvv = Utils.findRequiredViewAsType(source, R.id.ivv_theme_detail, "field 'mIvv'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_theme_detail, "field 'mName'", TextView.class);
    target.mAuthor = Utils.findRequiredViewAsType(source, R.id.author_theme_detail, "field 'mAuthor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qwld_theme_detail, "field 'mQwld' and method 'onClick'");
    target.mQwld = Utils.castView(view, R.id.qwld_theme_detail, "field 'mQwld'", LinearLayout.class);
    qwldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ywpz_theme_detail, "field 'mYwpz' and method 'onClick'");
    target.mYwpz = Utils.castView(view, R.id.ywpz_theme_detail, "field 'mYwpz'", LinearLayout.class);
    ywpzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ydcz_theme_detail, "field 'mYdcz' and method 'onClick'");
    target.mYdcz = Utils.castView(view, R.id.ydcz_theme_detail, "field 'mYdcz'", LinearLayout.class);
    ydczView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jjkc_theme_detail, "field 'mJjkc' and method 'onClick'");
    target.mJjkc = Utils.castView(view, R.id.jjkc_theme_detail, "field 'mJjkc'", LinearLayout.class);
    jjkcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lr_bm_theme_detail, "field 'mLrBm' and method 'onClick'");
    target.mLrBm = Utils.castView(view, R.id.lr_bm_theme_detail, "field 'mLrBm'", LinearLayout.class);
    lrBmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound last, but no code relies on this order; each lookup stands alone.
    target.mIntroduce = Utils.findRequiredViewAsType(source, R.id.introduce_theme_detail, "field 'mIntroduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeDetailActivity target = this.target;
    // A second call to unbind throws here instead of dereferencing the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding stops referencing the activity even if a
    // later line throws.
    this.target = null;

    target.mIv1 = null;
    target.mIv11 = null;
    target.mIv2 = null;
    target.mIv3 = null;
    target.mIv4 = null;
    target.mBack = null;
    target.mIv = null;
    target.mIvv = null;
    target.mName = null;
    target.mAuthor = null;
    target.mQwld = null;
    target.mYwpz = null;
    target.mYdcz = null;
    target.mJjkc = null;
    target.mLrBm = null;
    target.mIntroduce = null;

    // Removing each listener ends the chain from the view through the anonymous listener to the
    // activity; the saved references are then dropped.
    backView.setOnClickListener(null);
    backView = null;
    qwldView.setOnClickListener(null);
    qwldView = null;
    ywpzView.setOnClickListener(null);
    ywpzView = null;
    ydczView.setOnClickListener(null);
    ydczView = null;
    jjkcView.setOnClickListener(null);
    jjkcView = null;
    lrBmView.setOnClickListener(null);
    lrBmView = null;
  }
}
