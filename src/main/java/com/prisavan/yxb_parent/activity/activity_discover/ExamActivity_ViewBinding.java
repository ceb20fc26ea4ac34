/*
 * Connects ExamActivity's fields to views in its layout: the back image, which also gets a click
 * handler that forwards to the activity's onClick, and two RecyclerViews. The constructor does
 * every lookup at once, and unbind reverses it by dropping the field references and the click
 * listener.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class ExamActivity_ViewBinding implements Unbinder {

    private ExamActivity target;
    /**
     * Kept only so unbind can remove the click listener from the back view.
     */
    private View view2131230840;

    @UiThread
    public ExamActivity_ViewBinding(ExamActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExamActivity_ViewBinding(final ExamActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from source; the text names the field in that error.
        view = Utils.findRequiredView(source, R.id.back_exam, "field 'mBack' and method 'onClick'");
        target.mBack = Utils.castView(view, R.id.back_exam, "field 'mBack'", ImageView.class);
        view2131230840 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        target.mRvTab = Utils.findRequiredViewAsType(source, R.id.rv_tav_exam, "field 'mRvTab'", RecyclerView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_article_exam, "field 'mRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamActivity target = this.target;
        // A second unbind call fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mRvTab = null;
        target.mRv = null;

        view2131230840.setOnClickListener(null);
        view2131230840 = null;
    }
}
