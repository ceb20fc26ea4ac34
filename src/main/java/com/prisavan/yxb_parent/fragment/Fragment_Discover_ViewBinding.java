/*
 * Connects Fragment_Discover to its inflated layout: the constructor looks up each view by id,
 * stores it in the fragment's field, and gives the eight tab views a debouncing click listener
 * that forwards to the fragment's onClick. unbind reverses all of this, nulling the fragment's
 * fields and removing the listeners. The binding must be created after the layout exists and
 * unbound exactly once; a second unbind throws.
 */
package com.prisavan.yxb_parent.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class Fragment_Discover_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private Fragment_Discover target;

  /**
   * Each clickable tab view is kept here only so unbind can remove its listener.
   */
  private View tab1ClickView;

  private View tab2ClickView;

  private View tab3ClickView;

  private View tab4ClickView;

  private View tab5ClickView;

  private View tab6ClickView;

  private View tab7ClickView;

  private View tab8ClickView;

  @UiThread
  public Fragment_Discover_ViewBinding(Fragment_Discover target, View source) {
    this.target = target;

    target.mHorScroll = Utils.findRequiredViewAsType(source, R.id.hor_scroll_discover, "field 'mHorScroll'", HorizontalScrollView.class);
    View view;
    // The view is looked up once, then cast into the field and reused as the click source, so the
    // field and the listener share the same view.
    view = Utils.findRequiredView(source, R.id.tab1_discover, "field 'mTab1' and method 'onClick'");
    target.mTab1 = Utils.castView(view, R.id.tab1_discover, "field 'mTab1'", TextView.class);
    tab1ClickView = view;
    // Every tab listener forwards to the single target.onClick, whose switch on the view id picks
    // the page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2_discover, "field 'mTab2' and method 'onClick'");
    target.mTab2 = Utils.castView(view, R.id.tab2_discover, "field 'mTab2'", RelativeLayout.class);
    tab2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two image views inside tab 2 get no listener; clicks on that tab are taken by the
    // RelativeLayout that holds them.
    target.mTab22 = Utils.findRequiredViewAsType(source, R.id.tab22_discover, "field 'mTab22'", ImageView.class);
    target.mTab222 = Utils.findRequiredViewAsType(source, R.id.tab222_discover, "field 'mTab222'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tab3_discover, "field 'mTab3' and method 'onClick'");
    target.mTab3 = Utils.castView(view, R.id.tab3_discover, "field 'mTab3'", TextView.class);
    tab3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab4_discover, "field 'mTab4' and method 'onClick'");
    target.mTab4 = Utils.castView(view, R.id.tab4_discover, "field 'mTab4'", TextView.class);
    tab4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab5_discover, "field 'mTab5' and method 'onClick'");
    target.mTab5 = Utils.castView(view, R.id.tab5_discover, "field 'mTab5'", TextView.class);
    tab5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab6_discover, "field 'mTab6' and method 'onClick'");
    target.mTab6 = Utils.castView(view, R.id.tab6_discover, "field 'mTab6'", TextView.class);
    tab6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab7_discover, "field 'mTabRecommend' and method 'onClick'");
    target.mTabRecommend = Utils.castView(view, R.id.tab7_discover, "field 'mTabRecommend'", TextView.class);
    tab7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab8_discover, "field 'mTab8' and method 'onClick'");
    target.mTab8 = Utils.castView(view, R.id.tab8_discover, "field 'mTab8'", TextView.class);
    tab8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager and tab strip are bound last; initView's use of them is safe because binding
    // finishes before it runs.
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp_discover, "field 'mVp'", ViewPager.class);
    target.mRLTab = Utils.findRequiredViewAsType(source, R.id.lr_tab_discover, "field 'mRLTab'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is copied to a local and the field cleared first, so a second call fails the null
    // check and throws.
    Fragment_Discover target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields stops it from holding the layout after unbind.
    target.mHorScroll = null;
    target.mTab1 = null;
    target.mTab2 = null;
    target.mTab22 = null;
    target.mTab222 = null;
    target.mTab3 = null;
    target.mTab4 = null;
    target.mTab5 = null;
    target.mTab6 = null;
    target.mTabRecommend = null;
    target.mTab8 = null;
    target.mVp = null;
    target.mRLTab = null;

    // Listeners are removed before the views are dropped, since each anonymous listener holds the
    // fragment.
    tab1ClickView.setOnClickListener(null);
    tab1ClickView = null;
    tab2ClickView.setOnClickListener(null);
    tab2ClickView = null;
    tab3ClickView.setOnClickListener(null);
    tab3ClickView = null;
    tab4ClickView.setOnClickListener(null);
    tab4ClickView = null;
    tab5ClickView.setOnClickListener(null);
    tab5ClickView = null;
    tab6ClickView.setOnClickListener(null);
    tab6ClickView = null;
    tab7ClickView.setOnClickListener(null);
    tab7ClickView = null;
    tab8ClickView.setOnClickListener(null);
    tab8ClickView = null;
  }
}
