/*
 * Binds StarActivity's back image and recycler view from the window's decor view and wires the
 * back image to the activity's onClick through a debouncing listener. unbind undoes all of it and
 * throws if called a second time.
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

public class StarActivity_ViewBinding implements Unbinder {
    private StarActivity target;

    /**
     * Kept only so unbind can remove the listener; it is the same view as target.mBack.
     */
    private View backClickView;

    @UiThread
    public StarActivity_ViewBinding(StarActivity target) {
        // The decor view is searched, so the activity's content view must be set first or
        // findRequiredView throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StarActivity_ViewBinding(final StarActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming mBack if back_star is missing; castView does the
        // same if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.back_star, "field 'mBack' and method 'onClick'");
        target.mBack = Utils.castView(view, R.id.back_star, "field 'mBack'", ImageView.class);
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_star, "field 'mRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StarActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mRv = null;

        // Detaching the listener drops its captured reference to the activity.
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
