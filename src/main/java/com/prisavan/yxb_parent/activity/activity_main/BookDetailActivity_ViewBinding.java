/*
 * Binds the book-detail screen's views into BookDetailActivity's fields and routes taps on
 * fourteen of them to target.onClick. The constructor resolves each view by id under a root view,
 * casts it to the field's declared type and, for clickable ones, stores the raw View and attaches
 * a debouncing listener. unbind() must run at most once after the constructor. It nulls every
 * target field and then detaches each stored listener, which ends both links between the views and
 * the activity.
 */
package com.prisavan.yxb_parent.activity.activity_main;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

/**
 * The one Unbinder for a BookDetailActivity; the activity is reachable from it through target
 * until unbind().
 */
public class BookDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null on the first unbind(), and the null check at the start of unbind() relies on
   * this.
   */
  private BookDetailActivity target;

  /**
   * These View fields exist only so unbind() can remove the click listeners; the typed views
   * themselves live on target.
   */
  private View mIvCourseView;

  private View mBackView;

  private View mReadView;

  private View mTypeCatalogView;

  private View mTypeIntroduceView;

  private View mTypeExercisesView;

  private View mLastView;

  private View mStopView;

  private View mNextView;

  private View mLrExercisesView;

  private View mLrCatalogView;

  private View mRlTextView;

  private View mLrCourseView;

  private View mLrBmView;

  @UiThread
  public BookDetailActivity_ViewBinding(BookDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup goes through ButterKnife's Utils, which throws if a required id is absent or the
   * view has another type, so a layout edit that drops or retypes any of these ids makes
   * construction fail right away.
   */
  @UiThread
  public BookDetailActivity_ViewBinding(final BookDetailActivity target, View source) {
    this.target = target;

    // Reused scratch slot: it holds each clickable view between lookup, cast, storage and listener
    // setup.
    View view;
    // Display-only views are found and cast in one call and get no listener, so they need no View
    // field here.
    target.mIv1 = Utils.findRequiredViewAsType(source, R.id.iv1_book_detail, "field 'mIv1'", ImageView.class);
    target.mIv2 = Utils.findRequiredViewAsType(source, R.id.iv2_book_detail, "field 'mIv2'", ImageView.class);
    target.mIv3 = Utils.findRequiredViewAsType(source, R.id.iv3_book_detail, "field 'mIv3'", ImageView.class);
    target.mIv4 = Utils.findRequiredViewAsType(source, R.id.iv4_book_detail, "field 'mIv4'", ImageView.class);
    // Clickable views are found once, then cast for the typed field and kept raw for unbinding;
    // the text passed in names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.iv_zbk_book_detail, "field 'mIvCourse' and method 'onClick'");
    target.mIvCourse = Utils.castView(view, R.id.iv_zbk_book_detail, "field 'mIvCourse'", ImageView.class);
    mIvCourseView = view;
    // DebouncingOnClickListener drops a click that comes in while an earlier one is still pending
    // reset, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same target.onClick with the tapped view, which then has to
        // branch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_bookdetail, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_bookdetail, "field 'mBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_bookdetail, "field 'mIv'", ImageView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.start_time_bookdetail, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.end_time_bookdetail, "field 'mEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.read_bookdetail, "field 'mRead' and method 'onClick'");
    target.mRead = Utils.castView(view, R.id.read_bookdetail, "field 'mRead'", TextView.class);
    mReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_bookdetail, "field 'mName'", TextView.class);
    target.mChapter = Utils.findRequiredViewAsType(source, R.id.chapter_bookdetail, "field 'mChapter'", TextView.class);
    // The type_caatalog_bookdetail view fills target.mTypeCaatalog, but its raw copy goes into
    // mTypeCatalogView.
    view = Utils.findRequiredView(source, R.id.type_caatalog_bookdetail, "field 'mTypeCaatalog' and method 'onClick'");
    target.mTypeCaatalog = Utils.castView(view, R.id.type_caatalog_bookdetail, "field 'mTypeCaatalog'", TextView.class);
    mTypeCatalogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_introduce_bookdetail, "field 'mTypeIntroduce' and method 'onClick'");
    target.mTypeIntroduce = Utils.castView(view, R.id.type_introduce_bookdetail, "field 'mTypeIntroduce'", TextView.class);
    mTypeIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_exercises_bookdetail, "field 'mTypeExercises' and method 'onClick'");
    target.mTypeExercises = Utils.castView(view, R.id.type_exercises_bookdetail, "field 'mTypeExercises'", TextView.class);
    mTypeExercisesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIntroduce = Utils.findRequiredViewAsType(source, R.id.introduce_bookdetail, "field 'mIntroduce'", TextView.class);
    target.mExpand = Utils.findRequiredViewAsType(source, R.id.expand_book_detail, "field 'mExpand'", TextView.class);
    // The list, recycler and layout views here have no click binding; any item or child handling
    // has to be set up by the activity.
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_book_detail, "field 'mExpandableListView'", ExpandableListView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_bookdetail, "field 'mRv'", RecyclerView.class);
    target.mLrRv = Utils.findRequiredViewAsType(source, R.id.lr_rv_bookdetail, "field 'mLrRv'", LinearLayout.class);
    // This binds lr_exercises_bookdetail with no click; the clickable view at
    // lr_exercises_book_detail further down is a different id.
    target.mLrExercises = Utils.findRequiredViewAsType(source, R.id.lr_exercises_bookdetail, "field 'mLrExercises'", LinearLayout.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_bookdetail, "field 'mSeekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.last_bookdetail, "field 'mLast' and method 'onClick'");
    target.mLast = Utils.castView(view, R.id.last_bookdetail, "field 'mLast'", ImageView.class);
    mLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stop_bookdetail, "field 'mStop' and method 'onClick'");
    target.mStop = Utils.castView(view, R.id.stop_bookdetail, "field 'mStop'", ImageView.class);
    mStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_bookdetail, "field 'mNext' and method 'onClick'");
    target.mNext = Utils.castView(view, R.id.next_bookdetail, "field 'mNext'", ImageView.class);
    mNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMusicGif = Utils.findRequiredViewAsType(source, R.id.music_gif_book_detail, "field 'mMusicGif'", ImageView.class);
    // The clickable lr_exercises_book_detail fills target.mLrExercisesTv, and its raw copy is kept
    // in mLrExercisesView.
    view = Utils.findRequiredView(source, R.id.lr_exercises_book_detail, "field 'mLrExercisesTv' and method 'onClick'");
    target.mLrExercisesTv = Utils.castView(view, R.id.lr_exercises_book_detail, "field 'mLrExercisesTv'", LinearLayout.class);
    mLrExercisesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lr_catalog_book_detail, "field 'mLrCatalog' and method 'onClick'");
    target.mLrCatalog = Utils.castView(view, R.id.lr_catalog_book_detail, "field 'mLrCatalog'", LinearLayout.class);
    mLrCatalogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_text_book_detail, "field 'mRlText' and method 'onClick'");
    target.mRlText = Utils.castView(view, R.id.rl_text_book_detail, "field 'mRlText'", LinearLayout.class);
    mRlTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lr_course_book_detail, "field 'mLrCourse' and method 'onClick'");
    target.mLrCourse = Utils.castView(view, R.id.lr_course_book_detail, "field 'mLrCourse'", LinearLayout.class);
    mLrCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last of the fourteen clickable bindings; unbind() releases all fourteen in this same order.
    view = Utils.findRequiredView(source, R.id.lr_bm_book_detail, "field 'mLrBm' and method 'onClick'");
    target.mLrBm = Utils.castView(view, R.id.lr_bm_book_detail, "field 'mLrBm'", LinearLayout.class);
    mLrBmView = view;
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
    BookDetailActivity target = this.target;
    // A second call fails instead of silently doing nothing, because by then target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so this binder drops its own link to the activity even if a
    // later line throws.
    this.target = null;

    // Each view field that was set in the constructor, clickable or not, is reset here so the
    // activity no longer holds views after unbinding.
    target.mIv1 = null;
    target.mIv2 = null;
    target.mIv3 = null;
    target.mIv4 = null;
    target.mIvCourse = null;
    target.mBack = null;
    target.mIv = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mRead = null;
    target.mName = null;
    target.mChapter = null;
    target.mTypeCaatalog = null;
    target.mTypeIntroduce = null;
    target.mTypeExercises = null;
    target.mIntroduce = null;
    target.mExpand = null;
    target.mExpandableListView = null;
    target.mRv = null;
    target.mLrRv = null;
    target.mLrExercises = null;
    target.mSeekBar = null;
    target.mLast = null;
    target.mStop = null;
    target.mNext = null;
    target.mMusicGif = null;
    target.mLrExercisesTv = null;
    target.mLrCatalog = null;
    target.mRlText = null;
    target.mLrCourse = null;
    target.mLrBm = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable; each raw View field is then cleared too.
    mIvCourseView.setOnClickListener(null);
    mIvCourseView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
    mReadView.setOnClickListener(null);
    mReadView = null;
    mTypeCatalogView.setOnClickListener(null);
    mTypeCatalogView = null;
    mTypeIntroduceView.setOnClickListener(null);
    mTypeIntroduceView = null;
    mTypeExercisesView.setOnClickListener(null);
    mTypeExercisesView = null;
    mLastView.setOnClickListener(null);
    mLastView = null;
    mStopView.setOnClickListener(null);
    mStopView = null;
    mNextView.setOnClickListener(null);
    mNextView = null;
    mLrExercisesView.setOnClickListener(null);
    mLrExercisesView = null;
    mLrCatalogView.setOnClickListener(null);
    mLrCatalogView = null;
    mRlTextView.setOnClickListener(null);
    mRlTextView = null;
    mLrCourseView.setOnClickListener(null);
    mLrCourseView = null;
    // Once this line runs, every View field and target are null, and the only valid next step is
    // dropping this object.
    mLrBmView.setOnClickListener(null);
    mLrBmView = null;
  }
}
