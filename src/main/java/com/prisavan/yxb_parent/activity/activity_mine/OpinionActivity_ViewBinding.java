/*
 * Binds OpinionActivity's back icon, feedback field and submit button from a view tree, and
 * forwards clicks on the icon and the button to the activity's onClick. unbind clears the
 * activity's three view fields, removes both listeners, and throws if called a second time.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

/**
 * Binds OpinionActivity's views and routes the clickable ones to target.onClick.
 */
public class OpinionActivity_ViewBinding implements Unbinder {
  private OpinionActivity target;

  private View view7f080087;

  private View view7f0800be;

  @UiThread
  public OpinionActivity_ViewBinding(OpinionActivity target) {
    // The decor view only contains the layout's views once the activity's content is set, so this
    // must run after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpinionActivity_ViewBinding(final OpinionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_opinion, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_opinion, "field 'mBack'", ImageView.class);
    view7f080087 = view;
    // The anonymous listener holds target, which is why unbind removes it; otherwise the view
    // would keep the finished activity reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content_opinion, "field 'mContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_opinion, "field 'mBtn' and method 'onClick'");
    target.mBtn = Utils.castView(view, R.id.btn_opinion, "field 'mBtn'", TextView.class);
    view7f0800be = view;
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
    OpinionActivity target = this.target;
    // target doubles as the bound flag: null here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mContent = null;
    target.mBtn = null;

    view7f080087.setOnClickListener(null);
    view7f080087 = null;
    view7f0800be.setOnClickListener(null);
    view7f0800be = null;
  }
}
