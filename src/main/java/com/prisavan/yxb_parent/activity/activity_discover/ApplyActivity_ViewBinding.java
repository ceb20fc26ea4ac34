/*
 * Links `ApplyActivity`'s annotated fields and click handler to views in its layout. The
 * constructor finds each view by id and casts it to the field's type. For six ids it installs a
 * `DebouncingOnClickListener` that forwards to `target.onClick`. `unbind` reverses this by nulling
 * the fields and detaching the listeners. The target and every clickable view are kept in fields
 * so `unbind` can still reach them after the activity's own fields are cleared.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class ApplyActivity_ViewBinding implements Unbinder {
  private ApplyActivity target;

  /**
   * One reference per clickable id, used only by `unbind` to remove listeners. `backk_apply` has
   * no activity field, so `mBackkView` is its only handle.
   */
  private View mBtnLingquView;
  private View mBtnChakanView;
  private View mBackView;
  private View mGradeView;
  private View mBtnView;
  private View mBackkView;

  @UiThread
  public ApplyActivity_ViewBinding(ApplyActivity target) {
    // Searches from the window's decor view, so it covers the whole content; it only finds views
    // once the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyActivity_ViewBinding(final ApplyActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws if the id is missing or the view has another type. The
    // quoted string names the field in that error.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_apply, "field 'mIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_lingqu_apply, "field 'mBtnLingqu' and method 'onClick'");
    target.mBtnLingqu = Utils.castView(view, R.id.btn_lingqu_apply, "field 'mBtnLingqu'", LinearLayout.class);
    mBtnLingquView = view;
    // The debouncing listener filters repeated clicks before calling `onClick`, where
    // `ApplyActivity` applies its own `ClickUtil` check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chakan_apply, "field 'mBtnChakan' and method 'onClick'");
    target.mBtnChakan = Utils.castView(view, R.id.btn_chakan_apply, "field 'mBtnChakan'", LinearLayout.class);
    mBtnChakanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mShadow = Utils.findRequiredViewAsType(source, R.id.shadow_apply, "field 'mShadow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_apply, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_apply, "field 'mBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_apply, "field 'mName'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone_apply, "field 'mPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.grade_apply, "field 'mGrade' and method 'onClick'");
    target.mGrade = Utils.castView(view, R.id.grade_apply, "field 'mGrade'", TextView.class);
    mGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'mBtn' and method 'onClick'");
    target.mBtn = Utils.castView(view, R.id.btn_apply, "field 'mBtn'", TextView.class);
    mBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLr = Utils.findRequiredViewAsType(source, R.id.lr_apply, "field 'mLr'", RelativeLayout.class);
    // This id is bound only for clicks; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.backk_apply, "method 'onClick'");
    mBackkView = view;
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
    ApplyActivity target = this.target;
    // A second call throws. Clearing `this.target` first is what makes a repeat call detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mBtnLingqu = null;
    target.mBtnChakan = null;
    target.mShadow = null;
    target.mBack = null;
    target.mName = null;
    target.mPhone = null;
    target.mGrade = null;
    target.mBtn = null;
    target.mLr = null;

    // Listeners are detached through the views held here, since the activity's fields were already
    // nulled above.
    mBtnLingquView.setOnClickListener(null);
    mBtnLingquView = null;
    mBtnChakanView.setOnClickListener(null);
    mBtnChakanView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
    mGradeView.setOnClickListener(null);
    mGradeView = null;
    mBtnView.setOnClickListener(null);
    mBtnView = null;
    mBackkView.setOnClickListener(null);
    mBackkView = null;
  }
}
