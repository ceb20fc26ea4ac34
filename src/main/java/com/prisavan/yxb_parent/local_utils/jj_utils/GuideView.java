/*
 * Draws a translucent shade over the activity's content view with a clear circle over a target
 * view, and places an optional hint view above that circle. A Builder sets the target, hint,
 * direction, shape, colour and tap callback directly on one instance. show() must come after the
 * target has been laid out: it measures the target's position relative to the content view, stores
 * the circle's centre and radius, and attaches the overlay. onDraw then paints the shade and
 * erases the circle from it. hide() detaches the overlay.
 */
package com.prisavan.yxb_parent.local_utils.jj_utils;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A shaded overlay over the activity's content that leaves the target view visible and shows a
 * custom hint view beside it. Tapping the overlay calls the OnClickCallback.
 */
public class GuideView extends FrameLayout {

    private final Activity activity;
    private View targetView;
    private View customGuideView;
    private Direction direction;
    private MyShape shape;
    private int bgColor;
    private OnClickCallback onClickCallback;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int centerX;
    private int centerY;
    private int radius;

    /**
     * Private so instances are created only through the Builder.
     */
    private GuideView(Activity activity) {
        super(activity);
        this.activity = activity;
        // A FrameLayout skips onDraw by default; this flag turns it back on so the shade is
        // painted.
        setWillNotDraw(false);
        // The CLEAR mode erases whatever is drawn under the paint, which makes the hole in the
        // shade.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickCallback != null) {
                    onClickCallback.onClickedGuideView();
                }
            }
        });
    }

    /**
     * targetView must be set and already measured. A target with zero size gives a radius of 0,
     * and so no visible hole.
     */
    public void show() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        int[] target = new int[2];
        int[] origin = new int[2];
        targetView.getLocationInWindow(target);
        content.getLocationInWindow(origin);
        // The centre is converted from window coordinates to coordinates within the content view.
        // For example, a 60×40 target at window (100, 300) with the content origin at (0, 72)
        // gives centre (130, 258) and radius 30.
        centerX = target[0] - origin[0] + targetView.getWidth() / 2;
        centerY = target[1] - origin[1] + targetView.getHeight() / 2;
        radius = Math.max(targetView.getWidth(), targetView.getHeight()) / 2;
        // The parent check keeps a second show() from adding the hint view again.
        if (customGuideView != null && customGuideView.getParent() == null) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (direction == Direction.TOP) {
                // The hint sits just above the highlighted area.
                lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                // Bottom-gravity margin equal to the distance from the circle's top to the bottom
                // of the content. For example, with content height 1800, centerY 258 and radius
                // 30, the margin is 1572, so the hint's bottom edge sits at y = 228.
                lp.bottomMargin = content.getHeight() - (centerY - radius);
            }
            addView(customGuideView, lp);
        }
        // Added only once, so calling show() again just updates the centre and radius.
        if (getParent() == null) {
            content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void hide() {
        // If the overlay is not attached, hide() does nothing.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing into a separate layer means the CLEAR circle erases only the shade, not pixels
        // already on the canvas, so the content shows through the hole.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(bgColor);
        // With no shape set, the whole area is shaded and no hole is cut.
        if (shape == MyShape.CIRCULAR) {
            canvas.drawCircle(centerX, centerY, radius, clearPaint);
        }
        canvas.restoreToCount(layer);
    }

    public enum Direction {
        TOP
    }

    public enum MyShape {
        CIRCULAR
    }

    public interface OnClickCallback {
        void onClickedGuideView();
    }

    /**
     * Each setter writes straight into the single GuideView made in the constructor, and build()
     * returns that same instance.
     */
    public static class Builder {

        private final GuideView guideView;

        private Builder(Activity activity) {
            guideView = new GuideView(activity);
        }

        public static Builder newInstance(Activity activity) {
            return new Builder(activity);
        }

        public Builder setTargetView(View targetView) {
            guideView.targetView = targetView;
            return this;
        }

        public Builder setCustomGuideView(View customGuideView) {
            guideView.customGuideView = customGuideView;
            return this;
        }

        public Builder setDirction(Direction direction) {
            guideView.direction = direction;
            return this;
        }

        public Builder setShape(MyShape shape) {
            guideView.shape = shape;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            guideView.bgColor = bgColor;
            return this;
        }

        public Builder setOnclickListener(OnClickCallback onClickCallback) {
            guideView.onClickCallback = onClickCallback;
            return this;
        }

        public GuideView build() {
            return guideView;
        }
    }
}
