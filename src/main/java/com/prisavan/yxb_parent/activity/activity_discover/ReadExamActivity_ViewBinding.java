/*
 * Fills ReadExamActivity's four view fields by id under a root view, casting each to the field's
 * widget type. Clicks on the back view are forwarded to target.onClick through a debouncing
 * listener. unbind clears the fields and detaches that one listener, and must run only once.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.prisavan.yxb_parent.R;

/**
 * Binds ReadExamActivity's views; the back view is routed to target.onClick.
 */
public class ReadExamActivity_ViewBinding implements Unbinder {
  private ReadExamActivity target;

  private View view7f080093;

  @UiThread
  public ReadExamActivity_ViewBinding(ReadExamActivity target) {
    // Uses the window's decor view, so the activity's content must be set before this binding is
    // built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadExamActivity_ViewBinding(final ReadExamActivity target, View source) {
    this.target = target;

    View view;
    // A missing back_read_exam throws IllegalStateException with this description rather than
    // leaving mBack null.
    view = Utils.findRequiredView(source, R.id.back_read_exam, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_read_exam, "field 'mBack'", ImageView.class);
    view7f080093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_read_exam, "field 'mTitle'", TextView.class);
    // The viewer field is cast to the library's PDFView; a different view type at this id makes
    // castView throw.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfview_read_exam, "field 'pdfView'", PDFView.class);
    target.mLrNone = Utils.findRequiredViewAsType(source, R.id.lr_none_read_exam, "field 'mLrNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadExamActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.pdfView = null;
    target.mLrNone = null;

    // The listener captures target, so removing it lets the back view stop referring to the
    // activity.
    view7f080093.setOnClickListener(null);
    view7f080093 = null;
  }
}
