/*
 * Scales each ViewPager page by its distance from the centre and, when enabled, fades it as well.
 */
package com.prisavan.yxb_parent.local_utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks the pages beside the current one; with fade they are also made paler.
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;
    private final boolean fade;

    public ScalePageTransformer(boolean fade) {
        this.fade = fade;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // position is 0 for the centred page and ±1 for its neighbours; clamping stops pages
        // further away from shrinking further.
        float offset = Math.min(1f, Math.abs(position));
        // For example, at position 0.5 the scale is 1 − 0.5 × 0.15 = 0.925, and with fade the
        // alpha is 1 − 0.5 × 0.4 = 0.8.
        float scale = 1f - offset * (1f - MIN_SCALE);
        page.setScaleX(scale);
        page.setScaleY(scale);
        if (fade) {
            page.setAlpha(1f - offset * (1f - MIN_ALPHA));
        }
    }
}
