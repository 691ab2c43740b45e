/*
 * Shows folder paths, an empty state, or the index just deleted.
 */
package app.folder.ui;

import com.app.editor.core.mvp.MvpView;

import java.util.List;

public interface FolderView extends MvpView {

    void showFolders(List<String> items);

    void showEmpty();

    void showDeleted(int deletedPosition);
}
