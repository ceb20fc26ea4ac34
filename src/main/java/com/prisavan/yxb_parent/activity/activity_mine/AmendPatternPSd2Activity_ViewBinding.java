/*
 * Connects the second-step screen's views to its fields and routes their clicks to its onClick.
 * The constructor looks up each required view in source, casts it and stores it in the matching
 * field of target. It also keeps each view in a private field so its listener can be removed
 * later. unbind reverses this once: it clears target's fields, detaches every listener and drops
 * the held views, and a second call throws IllegalStateException.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class AmendPatternPSd2Activity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; that null is what makes a second unbind throw.
     */
    private AmendPatternPSd2Activity target;

    private View view7f08032f;

    private View view7f0800c8;

    private View view7f08006f;

    private View view7f08032e;

    @UiThread
    public AmendPatternPSd2Activity_ViewBinding(AmendPatternPSd2Activity target) {
        // Uses the window's decor view as the search root, so every bound view must be inside the
        // activity's own window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AmendPatternPSd2Activity_ViewBinding(final AmendPatternPSd2Activity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method and is reported if the id is not found
        // under source.
        view = Utils.findRequiredView(source, R.id.back_amend_pattern_psd2, "field 'mBack' and method 'onClick'");
        target.mBack = Utils.castView(view, R.id.back_amend_pattern_psd2, "field 'mBack'", ImageView.class);
        view7f08006f = view;
        // Each listener forwards to target.onClick, which tells views apart by id. The two input
        // fields get listeners too, although onClick has no case for them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newpsd1_amend_pattern_psd2, "field 'mNewpsd1' and method 'onClick'");
        target.mNewpsd1 = Utils.castView(view, R.id.newpsd1_amend_pattern_psd2, "field 'mNewpsd1'", EditText.class);
        view7f08032e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newpsd2_amend_pattern_psd2, "field 'mNewpsd2' and method 'onClick'");
        target.mNewpsd2 = Utils.castView(view, R.id.newpsd2_amend_pattern_psd2, "field 'mNewpsd2'", EditText.class);
        view7f08032f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_amend_pattern_psd2, "field 'mBtn' and method 'onClick'");
        target.mBtn = Utils.castView(view, R.id.btn_amend_pattern_psd2, "field 'mBtn'", TextView.class);
        view7f0800c8 = view;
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
        // Reads target into a local before nulling the field, so the clears below still reach the
        // activity.
        AmendPatternPSd2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mNewpsd1 = null;
        target.mNewpsd2 = null;
        target.mBtn = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // an activity whose fields are already null.
        view7f08006f.setOnClickListener(null);
        view7f08006f = null;
        view7f08032e.setOnClickListener(null);
        view7f08032e = null;
        view7f08032f.setOnClickListener(null);
        view7f08032f = null;
        view7f0800c8.setOnClickListener(null);
        view7f0800c8 = null;
    }
}
