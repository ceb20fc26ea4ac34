/*
 * Wires ReadActivity's views to its fields and its onClick handler, and later undoes that wiring.
 * The two-argument constructor finds each view under the source view and stores the ones the
 * activity uses as fields. It attaches debounced listeners that pass the clicked view to
 * target.onClick. unbind must then be called once to null those fields and detach the listeners.
 */
package com.prisavan.yxb_parent.activity.activity_main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.prisavan.yxb_parent.R;

public class ReadActivity_ViewBinding implements Unbinder {
  private ReadActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the same view is also stored on the
   * activity as mMenu.
   */
  private View menuReadView;

  private View backReadView;

  @UiThread
  public ReadActivity_ViewBinding(ReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadActivity_ViewBinding(final ReadActivity target, View source) {
    this.target = target;

    View view;
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfview_read, "field 'pdfView'", PDFView.class);
    view = Utils.findRequiredView(source, R.id.menu_read, "field 'mMenu' and method 'onClick'");
    target.mMenu = Utils.castView(view, R.id.menu_read, "field 'mMenu'", TextView.class);
    menuReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLrLoad = Utils.findRequiredViewAsType(source, R.id.lr_load_read, "field 'mLrLoad'", LinearLayout.class);
    target.mLrNone = Utils.findRequiredViewAsType(source, R.id.lr_none_read, "field 'mLrNone'", LinearLayout.class);
    // The back view has no field on the activity, only the click handler, so it is looked up but
    // never cast.
    view = Utils.findRequiredView(source, R.id.back_read, "method 'onClick'");
    backReadView = view;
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
    ReadActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.mMenu = null;
    target.mLrLoad = null;
    target.mLrNone = null;

    menuReadView.setOnClickListener(null);
    menuReadView = null;
    backReadView.setOnClickListener(null);
    backReadView = null;
  }
}
