/*
 * Connects the first-step screen's six views to its fields and sends clicks on four of them to
 * onClick. The phone and code inputs are only looked up and cast, with no listener, so no
 * reference to them is kept. The back, send, submit and service views each keep a reference so
 * unbind can detach their listeners. unbind can run once: it clears target's six fields, detaches
 * the four listeners and drops the held views, and it throws IllegalStateException if called
 * again.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class AmendPatternPSdActivity_ViewBinding implements Unbinder {

    private AmendPatternPSdActivity target;

    private View view7f08006e;

    private View view7f0801ab;

    private View view7f0800c7;

    private View view7f0802c2;

    @UiThread
    public AmendPatternPSdActivity_ViewBinding(AmendPatternPSdActivity target) {
        // Searches from the decor view, so the bound views must lie in the activity's window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AmendPatternPSdActivity_ViewBinding(final AmendPatternPSdActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_amend_pattern_psd, "field 'mBack' and method 'onClick'");
        target.mBack = Utils.castView(view, R.id.back_amend_pattern_psd, "field 'mBack'", ImageView.class);
        view7f08006e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Finds and casts in one step, since these inputs have no click handler and need no held
        // view.
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone_amend_pattern_psd, "field 'mPhone'", EditText.class);
        target.mCode = Utils.findRequiredViewAsType(source, R.id.code_amend_pattern_psd, "field 'mCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.get_amend_pattern_psd, "field 'mGet' and method 'onClick'");
        target.mGet = Utils.castView(view, R.id.get_amend_pattern_psd, "field 'mGet'", TextView.class);
        view7f0801ab = view;
        // All four listeners forward to the same target.onClick, which tells them apart by view id
        // and applies its own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_amend_pattern_psd, "field 'mBtn' and method 'onClick'");
        target.mBtn = Utils.castView(view, R.id.btn_amend_pattern_psd, "field 'mBtn'", TextView.class);
        view7f0800c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lr_service_amend_pattern_psd, "field 'mLrServiceAmendPatternPsd' and method 'onClick'");
        target.mLrServiceAmendPatternPsd = Utils.castView(view, R.id.lr_service_amend_pattern_psd, "field 'mLrServiceAmendPatternPsd'", LinearLayout.class);
        view7f0802c2 = view;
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
        AmendPatternPSdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means any later call hits the guard above.
        this.target = null;

        target.mBack = null;
        target.mPhone = null;
        target.mCode = null;
        target.mGet = null;
        target.mBtn = null;
        target.mLrServiceAmendPatternPsd = null;

        // Only these four views had listeners set, so only they are detached here.
        view7f08006e.setOnClickListener(null);
        view7f08006e = null;
        view7f0801ab.setOnClickListener(null);
        view7f0801ab = null;
        view7f0800c7.setOnClickListener(null);
        view7f0800c7 = null;
        view7f0802c2.setOnClickListener(null);
        view7f0802c2 = null;
    }
}
