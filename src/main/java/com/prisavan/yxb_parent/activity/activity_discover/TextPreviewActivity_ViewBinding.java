package com.prisavan.yxb_parent.activity.activity_discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.prisavan.yxb_parent.R;

/**
 * Binds TextPreviewActivity's views; the back view is routed to target.onClick.
 */
public class TextPreviewActivity_ViewBinding implements Unbinder {
  private TextPreviewActivity target;

  private View view7f080097;

  @UiThread
  public TextPreviewActivity_ViewBinding(TextPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextPreviewActivity_ViewBinding(final TextPreviewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_text_preview, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_text_preview, "field 'mBack'", ImageView.class);
    view7f080097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfview_text_preview, "field 'pdfView'", PDFView.class);
    target.mLrNone = Utils.findRequiredViewAsType(source, R.id.lr_none_text_preview, "field 'mLrNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.pdfView = null;
    target.mLrNone = null;

    view7f080097.setOnClickListener(null);
    view7f080097 = null;
  }
}
