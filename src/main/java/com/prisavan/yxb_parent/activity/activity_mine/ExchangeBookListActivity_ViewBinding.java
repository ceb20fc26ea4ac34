/*
 * Connects ExchangeBookListActivity's annotated view fields and its onClick method to views in its
 * layout, and later releases them. The one-argument constructor takes the window's decor view as
 * the root. The two-argument constructor looks up and casts every bound id. Only the back and
 * activation views get a DebouncingOnClickListener forwarding to target.onClick, and they are
 * stored so their listeners can be removed. unbind nulls the activity's fields and those listeners
 * and throws if called a second time.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class ExchangeBookListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null means the bindings have already been released.
   */
  private ExchangeBookListActivity target;

  /**
   * Kept only so unbind can remove the back view's listener; the next field does the same for the
   * activation view.
   */
  private View view7f080079;

  private View view7f0800cf;

  @UiThread
  public ExchangeBookListActivity_ViewBinding(ExchangeBookListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeBookListActivity_ViewBinding(final ExchangeBookListActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with this description, naming the field and method, if the layout lacks the
    // id.
    view = Utils.findRequiredView(source, R.id.back_exchange_book_list, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_exchange_book_list, "field 'mBack'", ImageView.class);
    view7f080079 = view;
    // Clicks are debounced here and then checked again by ClickUtil inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text views and both RecyclerViews have no click handler, so they are found and cast in
    // one call each and are not stored here.
    target.mBook = Utils.findRequiredViewAsType(source, R.id.book_exchange_book_list, "field 'mBook'", TextView.class);
    target.mTvBook = Utils.findRequiredViewAsType(source, R.id.tv_book_exchange_book, "field 'mTvBook'", TextView.class);
    target.mTvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course_exchange_book, "field 'mTvCourse'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_exchange_book_list, "field 'mRv'", RecyclerView.class);
    target.mRvCourse = Utils.findRequiredViewAsType(source, R.id.rv_exchange_course_list, "field 'mRvCourse'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_exchange_book_list, "field 'mBtn' and method 'onClick'");
    target.mBtn = Utils.castView(view, R.id.btn_exchange_book_list, "field 'mBtn'", TextView.class);
    view7f0800cf = view;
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
    ExchangeBookListActivity target = this.target;
    // Guards against a second unbind, which would otherwise call methods on view references
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mBook = null;
    target.mTvBook = null;
    target.mTvCourse = null;
    target.mRv = null;
    target.mRvCourse = null;
    target.mBtn = null;

    // Detaching the listeners drops the anonymous listeners, and with them their reference to the
    // activity.
    view7f080079.setOnClickListener(null);
    view7f080079 = null;
    view7f0800cf.setOnClickListener(null);
    view7f0800cf = null;
  }
}
