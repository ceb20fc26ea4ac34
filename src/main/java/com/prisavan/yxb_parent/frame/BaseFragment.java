/*
 * Shares the MVP startup and small helpers between fragments. The time check and the mm:ss
 * formatting reuse the static methods of BaseMvpActivity, so fragments and activities give the
 * same answers.
 */
package com.prisavan.yxb_parent.frame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;

import java.util.Calendar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the tab fragments: inflates getLayouId(), binds butterknife, makes the presenter from
 * getPresenter/getModel and the fragment, then runs initView and initData.
 */
public abstract class BaseFragment<P extends CommonPresenter, M extends ICommonModel> extends Fragment {

    public P presenter;
    private Unbinder unbinder;

    protected abstract int getLayouId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract M getModel();

    protected abstract P getPresenter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayouId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = getPresenter();
        // Casts the fragment to ICommonView, so every subclass must implement it or this throws
        // ClassCastException. attach runs before initView and initData so that both can use the
        // presenter.
        presenter.attach((ICommonView) this, getModel());
        initView();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
    }

    public String getLogin() {
        // Returns the stored isLogin text, with "false" as the default, so callers compare strings
        // rather than read a boolean.
        return SharedPrefrenceUtils.getString(BaseApp.getContext(), "isLogin", "false");
    }

    public boolean atTheCurrentTime() {
        // True from 6:00 up to 21:59; at 22:00 the hour is 22 and the check fails.
        return BaseMvpActivity.isListeningTime(Calendar.getInstance());
    }

    public String calculateTime(int second) {
        // 125 seconds gives "02:05"; minutes aren't capped at 59, so 3725 gives "62:05".
        return BaseMvpActivity.formatTime(second);
    }
}
