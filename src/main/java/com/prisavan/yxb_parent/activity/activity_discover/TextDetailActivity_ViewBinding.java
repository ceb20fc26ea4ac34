/*
 * Binds TextDetailActivity's back image, title text and recycler view under the window's decor
 * view and makes the back image call the activity's onClick through a debouncing listener. unbind
 * nulls these fields and removes that listener, and may run only once.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class TextDetailActivity_ViewBinding implements Unbinder {
    private TextDetailActivity target;

    /**
     * Only the back view has a click listener, so it is the only view this binding keeps for
     * unbind.
     */
    private View backClickView;

    @UiThread
    public TextDetailActivity_ViewBinding(TextDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TextDetailActivity_ViewBinding(final TextDetailActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming mBack if back_textdetail is missing from the layout;
        // castView does the same if it is not an ImageView.
        view = Utils.findRequiredView(source, R.id.back_textdetail, "field 'mBack' and method 'onClick'");
        target.mBack = Utils.castView(view, R.id.back_textdetail, "field 'mBack'", ImageView.class);
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Title and list have no click handler, so they are fetched and type-checked in one call
        // and not stored here.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textdetail, "field 'mTitle'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_textdetail, "field 'mRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TextDetailActivity target = this.target;
        // The target field doubles as the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.mRv = null;

        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
