/*
 * Connects Space1Activity's annotated fields to views found by ID and routes six clickable views
 * to its single onClick method. The constructor looks up each view under the given root and stores
 * it in the target field. It also keeps the clickable views in its own fields so that unbind can
 * detach their listeners later. unbind nulls every target field and removes every listener, and it
 * may run only once.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class Space1Activity_ViewBinding implements Unbinder {
  private Space1Activity target;

  private View backSpace1View;
  private View rlBookSpace1View;
  private View ivSpace1View;
  private View backkkSpace1View;
  private View gradeSpace1View;
  private View btnSpace1View;

  @UiThread
  public Space1Activity_ViewBinding(Space1Activity target) {
    // Without an explicit root, the search covers the activity's decor view, which holds the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Space1Activity_ViewBinding(final Space1Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is missing; the quoted text names the field and method and
    // appears only in that error message.
    view = Utils.findRequiredView(source, R.id.back_space1, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_space1, "field 'mBack'", ImageView.class);
    backSpace1View = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its posted
    // re-enable, then passes the view to onClick, which switches on the view's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A view with no click handler is found and cast in one call, and this binding does not keep a
    // reference to it.
    target.mTvBook = Utils.findRequiredViewAsType(source, R.id.tv_book_space1, "field 'mTvBook'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_book_space1, "field 'mRlBook' and method 'onClick'");
    target.mRlBook = Utils.castView(view, R.id.rl_book_space1, "field 'mRlBook'", RelativeLayout.class);
    rlBookSpace1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_space1, "field 'mIv' and method 'onClick'");
    target.mIv = Utils.castView(view, R.id.iv_space1, "field 'mIv'", ImageView.class);
    ivSpace1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab_space1, "field 'mRvTab'", RecyclerView.class);
    target.mRvSubject = Utils.findRequiredViewAsType(source, R.id.subject_space1, "field 'mRvSubject'", RecyclerView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_space1, "field 'mRv'", RecyclerView.class);
    target.mLr = Utils.findRequiredViewAsType(source, R.id.lr_space1, "field 'mLr'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.backkk_space1, "field 'mBakkk' and method 'onClick'");
    target.mBakkk = Utils.castView(view, R.id.backkk_space1, "field 'mBakkk'", ImageView.class);
    backkkSpace1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_space1, "field 'mName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.grade_space1, "field 'mGrade' and method 'onClick'");
    target.mGrade = Utils.castView(view, R.id.grade_space1, "field 'mGrade'", TextView.class);
    gradeSpace1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_space1, "field 'mBtn' and method 'onClick'");
    target.mBtn = Utils.castView(view, R.id.btn_space1, "field 'mBtn'", TextView.class);
    btnSpace1View = view;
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
    Space1Activity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds its views after unbind.
    target.mBack = null;
    target.mTvBook = null;
    target.mRlBook = null;
    target.mIv = null;
    target.mRvTab = null;
    target.mRvSubject = null;
    target.mRv = null;
    target.mLr = null;
    target.mBakkk = null;
    target.mName = null;
    target.mGrade = null;
    target.mBtn = null;

    // The anonymous listeners capture target, so removing them from the kept views drops that last
    // reference to the activity.
    backSpace1View.setOnClickListener(null);
    backSpace1View = null;
    rlBookSpace1View.setOnClickListener(null);
    rlBookSpace1View = null;
    ivSpace1View.setOnClickListener(null);
    ivSpace1View = null;
    backkkSpace1View.setOnClickListener(null);
    backkkSpace1View = null;
    gradeSpace1View.setOnClickListener(null);
    gradeSpace1View = null;
    btnSpace1View.setOnClickListener(null);
    btnSpace1View = null;
  }
}
