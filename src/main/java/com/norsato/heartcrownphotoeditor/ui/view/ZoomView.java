/*
 * Pinch zoom for a single child. A ScaleGestureDetector is fed from both onInterceptTouchEvent and
 * onTouchEvent. Each scale step multiplies the stored scale and goes through setScale, which
 * clamps the value and applies it to the first child. The enable flag gates all of this, and
 * turning it off resets the child to 1x.
 */
package com.norsato.heartcrownphotoeditor.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Pinch zoom of its first child, between 1x and 4x. While disabled it leaves every touch to its
 * children and shows the child at 1x.
 */
public class ZoomView extends FrameLayout {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    public boolean enable = true;
    public float scale = MIN_SCALE;
    public ScaleGestureDetector scaleDetector;

    public ZoomView(Context context) {
        super(context);
        init();
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Each factor is relative to the previous step, so scales compound: 3.5 times a
                // factor of 1.5 gives 5.25, which setScale clamps to 4.
                setScale(scale * detector.getScaleFactor());
                return true;
            }
        });
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        if (!enable) {
            setScale(MIN_SCALE);
        }
    }

    /**
     * Clamps to 1..4 and scales the first child about its centre.
     */
    public final void setScale(float value) {
        scale = Math.max(MIN_SCALE, Math.min(value, MAX_SCALE));
        // A child added later keeps scale 1 until the next setScale call; with no child, only the
        // field changes.
        View child = getChildAt(0);
        if (child != null) {
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    /**
     * Takes the gesture from the children once a second finger is down, so a one-finger touch
     * still reaches them.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enable) {
            return false;
        }
        // The detector sees every event here, even those that go on to the children, so it already
        // knows the first finger when the second one lands.
        scaleDetector.onTouchEvent(event);
        return event.getPointerCount() > 1;
    }

    /**
     * Keeps a pinch once taken; a one-finger touch nothing below took is handled as usual.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enable) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        // Pinch events are consumed here; a one-finger event with no pinch in progress falls
        // through to FrameLayout's default handling.
        if (event.getPointerCount() > 1 || scaleDetector.isInProgress()) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
