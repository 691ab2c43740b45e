/*
 * Holds the folder activity given at construction and serves as the detail fragment's
 * DeleteListener, declaring no methods of its own.
 */
package app.folder.ui;

import com.norsato.heartcrownphotoeditor.ui.folder.FolderActivity;
import com.norsato.heartcrownphotoeditor.ui.folder.detail.DetailFragment;

public class FolderDetailListener implements DetailFragment.DeleteListener {

    public final FolderActivity activity;

    public FolderDetailListener(FolderActivity activity){
        this.activity = activity;
    }

}
