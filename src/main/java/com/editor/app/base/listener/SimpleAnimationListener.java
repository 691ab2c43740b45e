/*
 * Each callback does nothing, so a subclass that overrides only onAnimationEnd ignores start and
 * repeat.
 */
package com.editor.app.base.listener;

import android.view.animation.Animation;

/**
 * AnimationListener with empty callbacks, so users override only the ones they need.
 */
public class SimpleAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
