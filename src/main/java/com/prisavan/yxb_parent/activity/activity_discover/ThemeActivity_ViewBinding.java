/*
 * Butter Knife view binding for ThemeActivity. The constructor finds each required view by id
 * under the given root, casts it to the field's type and writes it into the activity's fields. The
 * back arrow and both tab headers also get debounced click listeners that forward to
 * ThemeActivity.onClick. unbind clears those fields and listeners and can only run once.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class ThemeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used there as the marker that the bindings are already cleared.
     */
    private ThemeActivity target;

    /**
     * These three are kept only so unbind can remove their click listeners.
     */
    private View backThemeView;
    private View lrBookThemeView;
    private View lrCourseThemeView;

    @UiThread
    public ThemeActivity_ViewBinding(ThemeActivity target) {
        // Searches from the window's decor view, so every id in the activity's layout can be
        // found; it must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ThemeActivity_ViewBinding(final ThemeActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type throws here, and the quoted text names the
        // field in that error.
        target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_theme, "field 'mIv'", ImageView.class);
        target.mIntroduce = Utils.findRequiredViewAsType(source, R.id.introduce_theme, "field 'mIntroduce'", TextView.class);
        // The back view is found once, then both cast into mBack and given the click listener,
        // which is why it is held in a plain View first.
        view = Utils.findRequiredView(source, R.id.back_theme, "field 'mBack' and method 'onClick'");
        target.mBack = Utils.castView(view, R.id.back_theme, "field 'mBack'", ImageView.class);
        backThemeView = view;
        // DebouncingOnClickListener ignores a click that comes too soon after another one before
        // calling doClick, which forwards the clicked view to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mXianBook = Utils.findRequiredViewAsType(source, R.id.xian_book_theme, "field 'mXianBook'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lr_book_theme, "field 'mLrBook' and method 'onClick'");
        target.mLrBook = Utils.castView(view, R.id.lr_book_theme, "field 'mLrBook'", LinearLayout.class);
        lrBookThemeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mXianCourse = Utils.findRequiredViewAsType(source, R.id.xian_course_theme, "field 'mXianCourse'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lr_course_theme, "field 'mLrCourse' and method 'onClick'");
        target.mLrCourse = Utils.castView(view, R.id.lr_course_theme, "field 'mLrCourse'", LinearLayout.class);
        lrCourseThemeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRvBook = Utils.findRequiredViewAsType(source, R.id.rv_book_theme, "field 'mRvBook'", RecyclerView.class);
        target.mRvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course_theme, "field 'mRvCourse'", RecyclerView.class);
        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp_theme, "field 'mVp'", ViewPager.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_theme, "field 'mRv'", RecyclerView.class);
        target.mTheme = Utils.findRequiredViewAsType(source, R.id.theme_theme, "field 'mTheme'", TextView.class);
        target.mPoint1 = Utils.findRequiredViewAsType(source, R.id.point1_theme, "field 'mPoint1'", ImageView.class);
        target.mPoint2 = Utils.findRequiredViewAsType(source, R.id.point2_theme, "field 'mPoint2'", ImageView.class);
        target.mPoint3 = Utils.findRequiredViewAsType(source, R.id.point3_theme, "field 'mPoint3'", ImageView.class);
        target.mPoint4 = Utils.findRequiredViewAsType(source, R.id.point4_theme, "field 'mPoint4'", ImageView.class);
        target.mPoint5 = Utils.findRequiredViewAsType(source, R.id.point5_theme, "field 'mPoint5'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThemeActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIv = null;
        target.mIntroduce = null;
        target.mBack = null;
        target.mXianBook = null;
        target.mLrBook = null;
        target.mXianCourse = null;
        target.mLrCourse = null;
        target.mRvBook = null;
        target.mRvCourse = null;
        target.mVp = null;
        target.mRv = null;
        target.mTheme = null;
        target.mPoint1 = null;
        target.mPoint2 = null;
        target.mPoint3 = null;
        target.mPoint4 = null;
        target.mPoint5 = null;

        // Removing the listeners drops their reference to the activity, so the views no longer
        // keep it alive after unbinding.
        backThemeView.setOnClickListener(null);
        backThemeView = null;
        lrBookThemeView.setOnClickListener(null);
        lrBookThemeView = null;
        lrCourseThemeView.setOnClickListener(null);
        lrCourseThemeView = null;
    }
}
