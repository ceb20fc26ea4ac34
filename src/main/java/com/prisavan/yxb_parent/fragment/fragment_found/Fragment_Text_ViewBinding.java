/*
 * Connects Fragment_Text's four view fields to their layout views by id and sends clicks on the
 * grade row to its onClick; unbind clears them again.
 */
package com.prisavan.yxb_parent.fragment.fragment_found;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class Fragment_Text_ViewBinding implements Unbinder {
  private Fragment_Text target;

  private View lrGradeView;

  @UiThread
  public Fragment_Text_ViewBinding(final Fragment_Text target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks this id, naming the field and the method in the
    // error.
    view = Utils.findRequiredView(source, R.id.lr_grade_fragment_text, "field 'mLrGrade' and method 'onClick'");
    target.mLrGrade = Utils.castView(view, R.id.lr_grade_fragment_text, "field 'mLrGrade'", LinearLayout.class);
    lrGradeView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession before
    // calling target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mGrade = Utils.findRequiredViewAsType(source, R.id.grade_fragment_text, "field 'mGrade'", TextView.class);
    target.mRvSubject = Utils.findRequiredViewAsType(source, R.id.rv_subject_fragment_text, "field 'mRvSubject'", RecyclerView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_fragment_text, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Text target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLrGrade = null;
    target.mGrade = null;
    target.mRvSubject = null;
    target.mRv = null;

    // Removing the listener drops its reference to the fragment along with the stored view.
    lrGradeView.setOnClickListener(null);
    lrGradeView = null;
  }
}
