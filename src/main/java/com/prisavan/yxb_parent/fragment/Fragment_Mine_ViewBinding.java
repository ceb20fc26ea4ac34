/*
 * Binds views from a layout to fields of a Fragment_Mine and sends clicks on sixteen of them to
 * its onViewClicked method, then undoes both in unbind. The constructor looks up each view by
 * resource id under source and stores it on the target. For each clickable view it also keeps a
 * private reference, so its listener can be removed later. The constructor must finish before the
 * target reads any bound field, and unbind may run only once after it; a second call throws.
 */
package com.prisavan.yxb_parent.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class Fragment_Mine_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null here means the bindings were already released.
   */
  private Fragment_Mine target;

  /**
   * Each of these sixteen holds a view that was given a click listener. They are kept apart from
   * the target's fields because three of them (history, zbk, xxzx) have no field on the target,
   * and unbind must still detach their listeners.
   */
  private View settingView;
  private View rlStudenetMsgView;
  private View rlMoreCourseView;
  private View rlConvertView;
  private View rlPatternView;
  private View personalView;
  private View lrNoLoginView;
  private View rlMyBookView;
  private View questionView;
  private View toExchangeView;
  private View rlCourseView;
  private View rlBzzxView;
  private View lrServiceView;
  private View rlHistoryView;
  private View zbkView;
  private View xxzxView;

  /**
   * Must run on the UI thread, with source being a root that contains every id used below. A
   * missing id, or a view of the wrong class, makes the Utils lookup throw IllegalStateException,
   * and the quoted description names the field or method in the message.
   */
  @UiThread
  public Fragment_Mine_ViewBinding(final Fragment_Mine target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. Each one is found, cast into the target
    // field, saved to its private field and given a listener, in that order.
    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head_mine, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_mine, "field 'name'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account_mine, "field 'account'", TextView.class);
    // The lookup and the cast are split here, unlike the plain field lookups above, because the
    // same View object also needs a listener. castView throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.setting_mine, "field 'setting' and method 'onViewClicked'");
    target.setting = Utils.castView(view, R.id.setting_mine, "field 'setting'", LinearLayout.class);
    settingView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by posting to the main thread. A click that arrives before that post runs is dropped, so a
    // quick double tap reaches the target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All sixteen listeners call this same method with the clicked view, so the view passed in
        // is the only thing that tells the cases apart.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_studenet_msg_mine, "field 'rlStudenetMsg' and method 'onViewClicked'");
    target.rlStudenetMsg = Utils.castView(view, R.id.rl_studenet_msg_mine, "field 'rlStudenetMsg'", LinearLayout.class);
    rlStudenetMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more_course_mine, "field 'rlMoreCourse' and method 'onViewClicked'");
    target.rlMoreCourse = Utils.castView(view, R.id.rl_more_course_mine, "field 'rlMoreCourse'", LinearLayout.class);
    rlMoreCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_convert_mine, "field 'rlConvert' and method 'onViewClicked'");
    target.rlConvert = Utils.castView(view, R.id.rl_convert_mine, "field 'rlConvert'", LinearLayout.class);
    rlConvertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pattern_mine, "field 'rlPattern' and method 'onViewClicked'");
    target.rlPattern = Utils.castView(view, R.id.rl_pattern_mine, "field 'rlPattern'", LinearLayout.class);
    rlPatternView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_mine, "field 'mLrPersonal' and method 'onViewClicked'");
    target.mLrPersonal = Utils.castView(view, R.id.personal_mine, "field 'mLrPersonal'", LinearLayout.class);
    personalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lr_nologin_mine, "field 'mLrNoLogin' and method 'onViewClicked'");
    target.mLrNoLogin = Utils.castView(view, R.id.lr_nologin_mine, "field 'mLrNoLogin'", LinearLayout.class);
    lrNoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mybook_mine, "field 'mLrMyBook' and method 'onViewClicked'");
    target.mLrMyBook = Utils.castView(view, R.id.rl_mybook_mine, "field 'mLrMyBook'", LinearLayout.class);
    rlMyBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_mine, "field 'mQuestion' and method 'onViewClicked'");
    // Bound as ImageView rather than LinearLayout, so the layout element with this id must be an
    // ImageView or a subclass of it.
    target.mQuestion = Utils.castView(view, R.id.question_mine, "field 'mQuestion'", ImageView.class);
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toexchange_mine, "field 'mToExchange' and method 'onViewClicked'");
    // Cast to TextView, so this id must refer to a TextView or a subclass of it in the layout.
    target.mToExchange = Utils.castView(view, R.id.toexchange_mine, "field 'mToExchange'", TextView.class);
    toExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // mRlWjh is bound only as a field. It gets no listener, so it has no private View field and no
    // listener removal in unbind.
    target.mRlWjh = Utils.findRequiredViewAsType(source, R.id.rl_wjh_mine, "field 'mRlWjh'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_course_mine, "field 'mRlCourse' and method 'onViewClicked'");
    target.mRlCourse = Utils.castView(view, R.id.rl_course_mine, "field 'mRlCourse'", LinearLayout.class);
    rlCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bzzx_msg_mine, "field 'mRlBzzx' and method 'onViewClicked'");
    target.mRlBzzx = Utils.castView(view, R.id.rl_bzzx_msg_mine, "field 'mRlBzzx'", LinearLayout.class);
    rlBzzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lr_service_main, "field 'mLrService' and method 'onViewClicked'");
    target.mLrService = Utils.castView(view, R.id.lr_service_main, "field 'mLrService'", LinearLayout.class);
    lrServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The description names only the method. This view and the next two are not stored on the
    // target, only in the private fields here, which is what lets unbind remove their listeners.
    view = Utils.findRequiredView(source, R.id.rl_history_mine, "method 'onViewClicked'");
    rlHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zbk_mine, "method 'onViewClicked'");
    zbkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xxzx_mine, "method 'onViewClicked'");
    xxzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the instance field can be nulled first. A second unbind then sees null
    // and throws instead of clearing everything again.
    Fragment_Mine target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all seventeen bound fields leaves the fragment with no references to these views
    // through them. Any later read of these fields gets null.
    target.head = null;
    target.name = null;
    target.account = null;
    target.setting = null;
    target.rlStudenetMsg = null;
    target.rlMoreCourse = null;
    target.rlConvert = null;
    target.rlPattern = null;
    target.mLrPersonal = null;
    target.mLrNoLogin = null;
    target.mLrMyBook = null;
    target.mQuestion = null;
    target.mToExchange = null;
    target.mRlWjh = null;
    target.mRlCourse = null;
    target.mRlBzzx = null;
    target.mLrService = null;

    // Each anonymous listener captures target. Setting the listener to null breaks the chain from
    // view to listener to fragment, so a view that outlives this binding can no longer call
    // onViewClicked.
    settingView.setOnClickListener(null);
    settingView = null;
    rlStudenetMsgView.setOnClickListener(null);
    rlStudenetMsgView = null;
    rlMoreCourseView.setOnClickListener(null);
    rlMoreCourseView = null;
    rlConvertView.setOnClickListener(null);
    rlConvertView = null;
    rlPatternView.setOnClickListener(null);
    rlPatternView = null;
    personalView.setOnClickListener(null);
    personalView = null;
    lrNoLoginView.setOnClickListener(null);
    lrNoLoginView = null;
    rlMyBookView.setOnClickListener(null);
    rlMyBookView = null;
    questionView.setOnClickListener(null);
    questionView = null;
    toExchangeView.setOnClickListener(null);
    toExchangeView = null;
    rlCourseView.setOnClickListener(null);
    rlCourseView = null;
    rlBzzxView.setOnClickListener(null);
    rlBzzxView = null;
    lrServiceView.setOnClickListener(null);
    lrServiceView = null;
    rlHistoryView.setOnClickListener(null);
    rlHistoryView = null;
    zbkView.setOnClickListener(null);
    zbkView = null;
    xxzxView.setOnClickListener(null);
    xxzxView = null;
  }
}
