/*
 * Handles each touch event on frTouch. DOWN records the start; each MOVE adds the step since the
 * last event to the photo's translation, clamps it, and copies the result to the blur layer and
 * frTouch so the three stay lined up. Every event returns true so the gesture's later events keep
 * arriving.
 */
package com.editor.app.base.listener.touch;

import android.view.MotionEvent;
import android.view.View;

import com.norsato.heartcrownphotoeditor.ui.edit.EditActivity;

/**
 * Drag on frTouch in the soft preview: the photo, its blur layer and frTouch itself follow the
 * finger. The photo is larger than the square (frBackgroundClear) by its scale, and it is kept so
 * that it still covers the whole square.
 */
public class DragTouchListener implements View.OnTouchListener {
    public final EditActivity activity;
    public final GestureCallback callback;
    /**
     * Last finger position on screen. Screen coordinates are used because frTouch moves under the
     * finger.
     */
    public float lastX, lastY;

    public DragTouchListener(EditActivity activity, GestureCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on DOWN claims the gesture; without it no MOVE events would
                // follow.
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                // The step is measured from the previous event, not from the gesture's start, so
                // after being held at an edge the photo moves back at once when the finger
                // reverses.
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                lastX = event.getRawX();
                lastY = event.getRawY();
                View image = activity.imageBackground;
                // Half of what the scaled photo overhangs the square on each axis.
                float maxX = Math.max(0, (image.getWidth() * image.getScaleX() - activity.frBackgroundClear.getWidth()) / 2);
                float maxY = Math.max(0, (image.getHeight() * image.getScaleY() - activity.frBackgroundClear.getHeight()) / 2);
                // Example: a 1000-pixel-wide photo at scale 1.5 over a 1000-pixel square gives
                // maxX 250, so a translation of 240 plus a step of 30 stops at 250. The limits are
                // symmetric around zero translation, and a photo no wider than the square gets 0
                // and cannot move on that axis.
                float x = Math.min(maxX, Math.max(-maxX, image.getTranslationX() + dx));
                float y = Math.min(maxY, Math.max(-maxY, image.getTranslationY() + dy));
                image.setTranslationX(x);
                image.setTranslationY(y);
                activity.bluredView.setTranslationX(x);
                activity.bluredView.setTranslationY(y);
                activity.frTouch.setTranslationX(x);
                activity.frTouch.setTranslationY(y);
                return true;
            }
            default:
                // UP, CANCEL and other actions are consumed without change; the translation stays
                // where the drag left it.
                return true;
        }
    }
}
