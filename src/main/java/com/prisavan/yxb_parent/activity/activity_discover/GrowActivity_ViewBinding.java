/*
 * Connects GrowActivity's fields to its layout: the back image and the menu text each get a click
 * listener that forwards to the activity's onClick, and the WebView is looked up by type. The
 * constructor does every lookup at once; unbind clears the three fields and both listeners, and
 * may be called only once.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class GrowActivity_ViewBinding implements Unbinder {

    private GrowActivity target;
    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View view2131230847;
    private View view2131231445;

    @UiThread
    public GrowActivity_ViewBinding(GrowActivity target) {
        // Searches the whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GrowActivity_ViewBinding(final GrowActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_grow, "field 'mBack' and method 'onClick'");
        target.mBack = Utils.castView(view, R.id.back_grow, "field 'mBack'", ImageView.class);
        view2131230847 = view;
        // The debouncing listener keeps a quick double tap from calling onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        target.mWeb = Utils.findRequiredViewAsType(source, R.id.web_grow, "field 'mWeb'", WebView.class);

        view = Utils.findRequiredView(source, R.id.menu_grow, "field 'mMenu' and method 'onClick'");
        target.mMenu = Utils.castView(view, R.id.menu_grow, "field 'mMenu'", TextView.class);
        view2131231445 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GrowActivity target = this.target;
        // Fails on a second call, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mWeb = null;
        target.mMenu = null;

        view2131230847.setOnClickListener(null);
        view2131230847 = null;
        view2131231445.setOnClickListener(null);
        view2131231445 = null;
    }
}
