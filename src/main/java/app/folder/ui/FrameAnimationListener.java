/*
 * Cleans up after an animation on the folder activity: when it ends, frReplace is hidden and
 * emptied of its child views, while start and repeat events do nothing. The activity passed in is
 * what gives access to that container.
 */
package app.folder.ui;

import android.view.View;
import android.view.animation.Animation;

import com.norsato.heartcrownphotoeditor.ui.folder.FolderActivity;

public class FrameAnimationListener implements Animation.AnimationListener {

    public final FolderActivity activity;

    public FrameAnimationListener(FolderActivity activity){
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.frReplace.setVisibility(View.GONE);
        activity.frReplace.removeAllViews();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
