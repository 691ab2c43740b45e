/*
 * Declares folder loading and deleting a folder by position, for a FolderView.
 */
package app.folder.ui;

import com.app.editor.core.mvp.BasePresenter;

public interface FolderPresenter extends BasePresenter<FolderView>{

    void loadFolders();

    void deleteFolder(int position);

}
