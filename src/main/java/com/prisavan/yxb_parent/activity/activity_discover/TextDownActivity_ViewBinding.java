/*
 * Connects TextDownActivity's six view fields to its layout. The constructor finds each id under a
 * root view and casts it to the field's type. Four of the views get a debouncing listener that
 * forwards to target.onClick, and the binding keeps those four so unbind can detach them. unbind
 * then nulls both the activity's fields and the kept views; a second call throws.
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

/**
 * Binds TextDownActivity's views; back, share, download and open send clicks to onClick.
 */
public class TextDownActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses that null to reject a repeat call.
   */
  private TextDownActivity target;

  /**
   * Kept only for unbind; the four such fields match the four views that receive a listener.
   */
  private View backTextdownView;

  private View shareTextdownView;

  private View downloadTextdownView;

  private View openTextdownView;

  @UiThread
  public TextDownActivity_ViewBinding(TextDownActivity target) {
    // Looks ids up from the decor view, which requires the activity's content to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextDownActivity_ViewBinding(final TextDownActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if back_textdown is missing, and castView
    // throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back_textdown, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_textdown, "field 'mBack'", ImageView.class);
    backTextdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_textdown, "field 'mShare' and method 'onClick'");
    target.mShare = Utils.castView(view, R.id.share_textdown, "field 'mShare'", ImageView.class);
    shareTextdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mCount and mName are display-only, so they are neither given a listener nor kept here.
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count_textdown, "field 'mCount'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_textdown, "field 'mName'", TextView.class);
    // The field name mDoenload appears in the activity, in this assignment and in the error text,
    // so all three must stay in step.
    view = Utils.findRequiredView(source, R.id.download_textdown, "field 'mDoenload' and method 'onClick'");
    target.mDoenload = Utils.castView(view, R.id.download_textdown, "field 'mDoenload'", TextView.class);
    downloadTextdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_textdown, "field 'mOpen' and method 'onClick'");
    target.mOpen = Utils.castView(view, R.id.open_textdown, "field 'mOpen'", TextView.class);
    openTextdownView = view;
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
    TextDownActivity target = this.target;
    // Reading target into a local lets this.target be nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mShare = null;
    target.mCount = null;
    target.mName = null;
    target.mDoenload = null;
    target.mOpen = null;

    // Each anonymous listener captures target, so every listener is removed before its kept view
    // is dropped.
    backTextdownView.setOnClickListener(null);
    backTextdownView = null;
    shareTextdownView.setOnClickListener(null);
    shareTextdownView = null;
    downloadTextdownView.setOnClickListener(null);
    downloadTextdownView = null;
    openTextdownView.setOnClickListener(null);
    openTextdownView = null;
  }
}
