/*
 * Connects the exchange-grade activity's annotated fields to views from its layout and sends taps
 * on six of those views to the activity's one onClick method. The constructor must run before the
 * activity touches any bound field. unbind reverses the wiring: it clears the fields and removes
 * the listeners, and it may be called only once per binding.
 */
package com.prisavan.yxb_parent.activity.activity_mine;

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

public class ExchangeGradeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind finds it null and throws IllegalStateException.
     */
    private ExchangeGradeActivity target;

    /**
     * The six click targets are kept here so unbind can remove their listeners.
     */
    private View viewBack;
    private View viewBtn;
    private View viewAlready;
    private View viewRlRecord;
    private View viewVerify;
    private View viewTheme;

    @UiThread
    public ExchangeGradeActivity_ViewBinding(ExchangeGradeActivity target) {
        // Looks up each id anywhere in the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExchangeGradeActivity_ViewBinding(final ExchangeGradeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout. Its message names the
        // field and the method that needed the view.
        view = Utils.findRequiredView(source, R.id.back_exchange_grade, "field 'mBack' and method 'onClick'");
        target.mBack = Utils.castView(view, R.id.back_exchange_grade, "field 'mBack'", ImageView.class);
        viewBack = view;
        // Taps go through a debouncing listener to the activity's single onClick, which switches
        // on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mRv and mLrVerify are bound as fields only and get no click listener.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_exchange_grade, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_exchange_grade, "field 'mBtn' and method 'onClick'");
        target.mBtn = Utils.castView(view, R.id.btn_exchange_grade, "field 'mBtn'", ImageView.class);
        viewBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.theme_exchange_grade, "field 'mTheme' and method 'onClick'");
        target.mTheme = Utils.castView(view, R.id.theme_exchange_grade, "field 'mTheme'", TextView.class);
        viewTheme = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.already_exchange_grade, "field 'mAlready' and method 'onClick'");
        target.mAlready = Utils.castView(view, R.id.already_exchange_grade, "field 'mAlready'", TextView.class);
        viewAlready = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLrVerify = Utils.findRequiredViewAsType(source, R.id.lr_verify_exchange_grade, "field 'mLrVerify'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.verify_exchange_grade, "field 'mVerify' and method 'onClick'");
        target.mVerify = Utils.castView(view, R.id.verify_exchange_grade, "field 'mVerify'", TextView.class);
        viewVerify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_record_exchange_grade, "field 'mRlRecord' and method 'onClick'");
        target.mRlRecord = Utils.castView(view, R.id.rl_record_exchange_grade, "field 'mRlRecord'", RelativeLayout.class);
        viewRlRecord = view;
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
        ExchangeGradeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views after unbinding.
        target.mBack = null;
        target.mRv = null;
        target.mBtn = null;
        target.mTheme = null;
        target.mAlready = null;
        target.mLrVerify = null;
        target.mVerify = null;
        target.mRlRecord = null;

        // Removing the listeners stops the views from holding a reference to the activity through
        // target.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewBtn.setOnClickListener(null);
        viewBtn = null;
        viewTheme.setOnClickListener(null);
        viewTheme = null;
        viewAlready.setOnClickListener(null);
        viewAlready = null;
        viewVerify.setOnClickListener(null);
        viewVerify = null;
        viewRlRecord.setOnClickListener(null);
        viewRlRecord = null;
    }
}
