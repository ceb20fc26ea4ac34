/*
 * Connects the Fragment_Main screen to its layout through ButterKnife's Unbinder contract: the
 * constructor finds each required view under the root, assigns 12 of them to fragment fields and
 * attaches debounced click listeners to 4 views that all call the fragment's onClick. unbind
 * reverses this, nulling the fields and then detaching the listeners through references the
 * binding keeps itself, and it throws if called a second time.
 */
package com.prisavan.yxb_parent.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class Fragment_Main_ViewBinding implements Unbinder {
  private Fragment_Main target;

  /**
   * These four references exist only so unbind can remove the click listeners it added.
   */
  private View mToExchangeView;

  private View mRlMybookDetailView;

  private View mRlMyReadDetailView;

  private View mLrStudentMsgView;

  /**
   * UI-thread only; any missing id or mismatched view type throws IllegalStateException and stops
   * binding at that view.
   */
  @UiThread
  public Fragment_Main_ViewBinding(final Fragment_Main target, View source) {
    this.target = target;

    View view;
    target.mHead = Utils.findRequiredViewAsType(source, R.id.head_main, "field 'mHead'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_main, "field 'mName'", TextView.class);
    target.mGrade = Utils.findRequiredViewAsType(source, R.id.grade_main, "field 'mGrade'", TextView.class);
    target.mBooks = Utils.findRequiredViewAsType(source, R.id.books_main, "field 'mBooks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_exchange_main, "field 'mToExchange' and method 'onClick'");
    target.mToExchange = Utils.castView(view, R.id.to_exchange_main, "field 'mToExchange'", TextView.class);
    mToExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRlNoneMybook = Utils.findRequiredViewAsType(source, R.id.rl_none_mybook_main, "field 'mRlNoneMybook'", RelativeLayout.class);
    // This view is checked as a TextView by castView, so the layout must supply a TextView under
    // this id.
    view = Utils.findRequiredView(source, R.id.rl_mybook_detail_main, "field 'mRlMybookDetail' and method 'onClick'");
    target.mRlMybookDetail = Utils.castView(view, R.id.rl_mybook_detail_main, "field 'mRlMybookDetail'", TextView.class);
    mRlMybookDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_myread_detail_main, "field 'mRlMyReadDetail' and method 'onClick'");
    target.mRlMyReadDetail = Utils.castView(view, R.id.rl_myread_detail_main, "field 'mRlMyReadDetail'", TextView.class);
    mRlMyReadDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRvRead = Utils.findRequiredViewAsType(source, R.id.rv_read_main, "field 'mRvRead'", RecyclerView.class);
    target.mRvMybook = Utils.findRequiredViewAsType(source, R.id.rv_mybook_main, "field 'mRvMybook'", RecyclerView.class);
    target.mLrNoneRead = Utils.findRequiredViewAsType(source, R.id.lr_none_read_main, "field 'mLrNoneRead'", LinearLayout.class);
    target.mLrAllRead = Utils.findRequiredViewAsType(source, R.id.lr_all_read_main, "field 'mLrAllRead'", LinearLayout.class);
    // This view gets a listener but no fragment field, so mLrStudentMsgView is the only reference
    // to it and unbind needs it to clear the listener.
    view = Utils.findRequiredView(source, R.id.lr_student_msg_main, "method 'onClick'");
    mLrStudentMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Main target = this.target;
    // A null target signals a completed unbind; the check stops a repeat call before it touches
    // the already-cleared listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHead = null;
    target.mName = null;
    target.mGrade = null;
    target.mBooks = null;
    target.mToExchange = null;
    target.mRlNoneMybook = null;
    target.mRlMybookDetail = null;
    target.mRlMyReadDetail = null;
    target.mRvRead = null;
    target.mRvMybook = null;
    target.mLrNoneRead = null;
    target.mLrAllRead = null;

    mToExchangeView.setOnClickListener(null);
    mToExchangeView = null;
    mRlMybookDetailView.setOnClickListener(null);
    mRlMybookDetailView = null;
    mRlMyReadDetailView.setOnClickListener(null);
    mRlMyReadDetailView = null;
    mLrStudentMsgView.setOnClickListener(null);
    mLrStudentMsgView = null;
  }
}
