/*
 * Binds ten ImageViews of an IntroduceActivity (a back button and nine numbered images) by finding
 * each under its resource id in a root view, storing it in the activity's field and sending its
 * clicks to the activity's single onClick method. The one-argument constructor uses the activity
 * window's decor view as that root and hands off to the two-argument constructor, which does all
 * the work. The binding keeps its own reference to every view that has a listener, so that unbind
 * can later detach those listeners and clear the activity's fields. Unbind can succeed only once.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class IntroduceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. Unbind sets this to null, which is how a second unbind call is detected.
   */
  private IntroduceActivity target;

  /**
   * Views that carry listeners are held here rather than read back from the activity, because
   * unbind nulls the activity's fields before it removes the listeners.
   */
  private View backView;

  private View iv1View;

  private View iv2View;

  private View iv3View;

  private View iv4View;

  private View iv5View;

  private View iv6View;

  private View iv7View;

  private View iv8View;

  private View iv9View;

  @UiThread
  public IntroduceActivity_ViewBinding(IntroduceActivity target) {
    // The decor view is the root of the whole window, so any view in the activity's layout can be
    // found by id from it. The layout must already be set, because every lookup below is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroduceActivity_ViewBinding(final IntroduceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, and the description
    // string only feeds that error message. castView then checks that the view is an ImageView
    // before it is stored in the activity's field.
    view = Utils.findRequiredView(source, R.id.back_introduce, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_introduce, "field 'mBack'", ImageView.class);
    backView = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables it, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view forwards to this same onClick, which must tell them apart by the view's
        // id.
        target.onClick(p0);
      }
    });
    // The same find, cast, store and listener steps repeat for each of the nine images, iv1
    // through iv9.
    view = Utils.findRequiredView(source, R.id.iv1_introduce, "field 'mIv1' and method 'onClick'");
    target.mIv1 = Utils.castView(view, R.id.iv1_introduce, "field 'mIv1'", ImageView.class);
    iv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2_introduce, "field 'mIv2' and method 'onClick'");
    target.mIv2 = Utils.castView(view, R.id.iv2_introduce, "field 'mIv2'", ImageView.class);
    iv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv3_introduce, "field 'mIv3' and method 'onClick'");
    target.mIv3 = Utils.castView(view, R.id.iv3_introduce, "field 'mIv3'", ImageView.class);
    iv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv4_introduce, "field 'mIv4' and method 'onClick'");
    target.mIv4 = Utils.castView(view, R.id.iv4_introduce, "field 'mIv4'", ImageView.class);
    iv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv5_introduce, "field 'mIv5' and method 'onClick'");
    target.mIv5 = Utils.castView(view, R.id.iv5_introduce, "field 'mIv5'", ImageView.class);
    iv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv6_introduce, "field 'mIv6' and method 'onClick'");
    target.mIv6 = Utils.castView(view, R.id.iv6_introduce, "field 'mIv6'", ImageView.class);
    iv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv7_introduce, "field 'mIv7' and method 'onClick'");
    target.mIv7 = Utils.castView(view, R.id.iv7_introduce, "field 'mIv7'", ImageView.class);
    iv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv8_introduce, "field 'mIv8' and method 'onClick'");
    target.mIv8 = Utils.castView(view, R.id.iv8_introduce, "field 'mIv8'", ImageView.class);
    iv8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv9_introduce, "field 'mIv9' and method 'onClick'");
    target.mIv9 = Utils.castView(view, R.id.iv9_introduce, "field 'mIv9'", ImageView.class);
    iv9View = view;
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
    // Reading the field into a local lets the null check and the clearing below work on one value
    // after the field itself is nulled.
    IntroduceActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops the activity from reaching views that may outlive this
    // binding.
    target.mBack = null;
    target.mIv1 = null;
    target.mIv2 = null;
    target.mIv3 = null;
    target.mIv4 = null;
    target.mIv5 = null;
    target.mIv6 = null;
    target.mIv7 = null;
    target.mIv8 = null;
    target.mIv9 = null;

    // Each anonymous listener captures the activity, so removing it stops the view from keeping
    // the activity reachable after unbind.
    backView.setOnClickListener(null);
    backView = null;
    iv1View.setOnClickListener(null);
    iv1View = null;
    iv2View.setOnClickListener(null);
    iv2View = null;
    iv3View.setOnClickListener(null);
    iv3View = null;
    iv4View.setOnClickListener(null);
    iv4View = null;
    iv5View.setOnClickListener(null);
    iv5View = null;
    iv6View.setOnClickListener(null);
    iv6View = null;
    iv7View.setOnClickListener(null);
    iv7View = null;
    iv8View.setOnClickListener(null);
    iv8View = null;
    iv9View.setOnClickListener(null);
    iv9View = null;
  }
}
