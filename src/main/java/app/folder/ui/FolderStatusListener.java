/*
 * Switches the folder activity between its progress indicator and its permission-error layout, and
 * restarts folder loading on retry.
 */
package app.folder.ui;

import android.view.View;

import com.app.editor.core.listener.StatusListener;
import com.norsato.heartcrownphotoeditor.ui.folder.FolderActivity;

public class FolderStatusListener implements StatusListener {

    public final FolderActivity activity;

    public FolderStatusListener(FolderActivity activity){
        this.activity = activity;
    }

    @Override
    public void showPermissionError() {
        activity.progress.setVisibility(View.GONE);
        activity.llErrorPermission.setVisibility(View.VISIBLE);
    }

    @Override
    public void retry() {
        // Undoes showPermissionError's visibility changes, then reloads; activity.presenter must
        // be a FolderPresenter or the cast throws.
        activity.progress.setVisibility(View.VISIBLE);
        activity.llErrorPermission.setVisibility(View.GONE);
        ((FolderPresenter)activity.presenter).loadFolders();
    }
}
