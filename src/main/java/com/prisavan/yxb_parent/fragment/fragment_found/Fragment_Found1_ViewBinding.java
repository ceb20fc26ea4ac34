/*
 * Binds views from a layout to fields of a Fragment_Found1, including auto-polling and plain
 * RecyclerViews, and sends clicks on eight of them to its onClick method. The constructor resolves
 * every id under source and writes the views onto the target. It keeps the eight clickable views
 * privately so their listeners can be detached. unbind nulls the target's fields, removes each
 * listener, and throws if it runs a second time.
 */
package com.prisavan.yxb_parent.fragment.fragment_found;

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
import com.prisavan.yxb_parent.local_utils.AutoPollRecyclerView;

public class Fragment_Found1_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null here means the bindings were already released.
   */
  private Fragment_Found1 target;

  /**
   * The eight views that get listeners. They are private, so the target never reads them; they
   * exist only so unbind can clear the listeners.
   */
  private View replaceSkkjView;
  private View replaceDsbView;
  private View icon1View;
  private View icon2View;
  private View icon3View;
  private View icon4View;
  private View replaceTeacherView;
  private View zbkView;

  /**
   * Requires the UI thread and a source that holds every id used below. A missing view, or one of
   * the wrong class, makes Utils throw IllegalStateException naming the quoted field or method.
   */
  @UiThread
  public Fragment_Found1_ViewBinding(final Fragment_Found1 target, View source) {
    this.target = target;

    View view;
    // The lookup casts to AutoPollRecyclerView, so the layout must declare that class (or a
    // subclass) for this id, not a plain RecyclerView.
    target.mRvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner_found1, "field 'mRvBanner'", AutoPollRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.replace_sykj_found1, "field 'mReplaceSkkj' and method 'onClick'");
    target.mReplaceSkkj = Utils.castView(view, R.id.replace_sykj_found1, "field 'mReplaceSkkj'", LinearLayout.class);
    replaceSkkjView = view;
    // Each debounced listener forwards the clicked view to target.onClick. The debounce flag is
    // shared across all such listeners, so a second click before it is re-enabled on the main
    // thread is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.replace_dsb_found1, "field 'mReplaceDsb' and method 'onClick'");
    target.mReplaceDsb = Utils.castView(view, R.id.replace_dsb_found1, "field 'mReplaceDsb'", LinearLayout.class);
    replaceDsbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Field-only bindings like this one get no listener and no private View field, so unbind just
    // nulls them on the target.
    target.mRvBook = Utils.findRequiredViewAsType(source, R.id.rv_book_found1, "field 'mRvBook'", AutoPollRecyclerView.class);
    target.mRLSemester = Utils.findRequiredViewAsType(source, R.id.rl_semester_found1, "field 'mRLSemester'", RelativeLayout.class);
    target.mTvSemester = Utils.findRequiredViewAsType(source, R.id.tv_semester_found1, "field 'mTvSemester'", TextView.class);
    target.mRvSpace = Utils.findRequiredViewAsType(source, R.id.rv_space_found1, "field 'mRvSpace'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.icon1_found1, "field 'mIcon1' and method 'onClick'");
    target.mIcon1 = Utils.castView(view, R.id.icon1_found1, "field 'mIcon1'", LinearLayout.class);
    icon1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon2_found1, "field 'mIcon2' and method 'onClick'");
    target.mIcon2 = Utils.castView(view, R.id.icon2_found1, "field 'mIcon2'", LinearLayout.class);
    icon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon3_found1, "field 'mIcon3' and method 'onClick'");
    target.mIcon3 = Utils.castView(view, R.id.icon3_found1, "field 'mIcon3'", LinearLayout.class);
    icon3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon4_found1, "field 'mIcon4' and method 'onClick'");
    target.mIcon4 = Utils.castView(view, R.id.icon4_found1, "field 'mIcon4'", LinearLayout.class);
    icon4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRvTeacher = Utils.findRequiredViewAsType(source, R.id.rv_teacher_found1, "field 'mRvTeacher'", RecyclerView.class);
    target.mRvMotif = Utils.findRequiredViewAsType(source, R.id.rv_motif_found1, "field 'mRvMotif'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.replace_teacher_found1, "field 'mReplaseTeacher' and method 'onClick'");
    target.mReplaseTeacher = Utils.castView(view, R.id.replace_teacher_found1, "field 'mReplaseTeacher'", LinearLayout.class);
    replaceTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // iv_zbk is cast to ImageView, so the layout's element with this id must be an ImageView or a
    // subclass of it.
    view = Utils.findRequiredView(source, R.id.iv_zbk, "field 'mIv' and method 'onClick'");
    target.mIv = Utils.castView(view, R.id.iv_zbk, "field 'mIv'", ImageView.class);
    zbkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Must be called once, after construction. The local copy lets this.target be nulled before
   * clearing, so a repeat call throws instead of running on a released binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    Fragment_Found1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fifteen fields leaves the target with no references to the views through
    // them. Fragment code that reads them afterwards gets null.
    target.mRvBanner = null;
    target.mReplaceSkkj = null;
    target.mReplaceDsb = null;
    target.mRvBook = null;
    target.mRLSemester = null;
    target.mTvSemester = null;
    target.mRvSpace = null;
    target.mIcon1 = null;
    target.mIcon2 = null;
    target.mIcon3 = null;
    target.mIcon4 = null;
    target.mRvTeacher = null;
    target.mRvMotif = null;
    target.mReplaseTeacher = null;
    target.mIv = null;

    // Each anonymous listener captures target. Detaching the listeners stops any surviving view
    // from calling onClick on the fragment after unbind.
    replaceSkkjView.setOnClickListener(null);
    replaceSkkjView = null;
    replaceDsbView.setOnClickListener(null);
    replaceDsbView = null;
    icon1View.setOnClickListener(null);
    icon1View = null;
    icon2View.setOnClickListener(null);
    icon2View = null;
    icon3View.setOnClickListener(null);
    icon3View = null;
    icon4View.setOnClickListener(null);
    icon4View = null;
    replaceTeacherView.setOnClickListener(null);
    replaceTeacherView = null;
    zbkView.setOnClickListener(null);
    zbkView = null;
  }
}
