/*
 * Binds the back button, image and save text of `ApplySuccessActivity` to its fields and routes
 * their clicks through debouncing listeners to `onClick`. All three views are both stored and
 * clickable, so each gets a field, a held view and a listener. `unbind` clears them and may run
 * only once.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class ApplySuccessActivity_ViewBinding implements Unbinder {
  private ApplySuccessActivity target;

  /**
   * Held views let `unbind` detach listeners after the activity's fields have been set to null.
   */
  private View mBackView;
  private View mIvView;
  private View mSaveView;

  @UiThread
  public ApplySuccessActivity_ViewBinding(ApplySuccessActivity target) {
    // Uses the decor view as the search root, so lookups work only after the activity has set its
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySuccessActivity_ViewBinding(final ApplySuccessActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws, naming the field and method in its message, if the layout lacks
    // this id. `castView` does the same on a type mismatch.
    view = Utils.findRequiredView(source, R.id.back_apply_success, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_apply_success, "field 'mBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_apply_success, "field 'mIv' and method 'onClick'");
    target.mIv = Utils.castView(view, R.id.iv_apply_success, "field 'mIv'", ImageView.class);
    mIvView = view;
    // Even the image gets a listener, because `onClick` lists its id, although that case takes no
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_apply_success, "field 'mSave' and method 'onClick'");
    target.mSave = Utils.castView(view, R.id.save_apply_success, "field 'mSave'", TextView.class);
    mSaveView = view;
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
    ApplySuccessActivity target = this.target;
    // A second `unbind` throws, because `target` is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mIv = null;
    target.mSave = null;

    // Each listener is removed and its view reference dropped, so the views no longer forward
    // clicks to the finished activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mIvView.setOnClickListener(null);
    mIvView = null;
    mSaveView.setOnClickListener(null);
    mSaveView = null;
  }
}
