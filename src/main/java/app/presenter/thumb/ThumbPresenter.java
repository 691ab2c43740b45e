/*
 * Starts a load from an image path and reports the given position.
 */
package app.presenter.thumb;

import com.app.editor.core.mvp.BasePresenter;

public interface ThumbPresenter extends BasePresenter<ThumbView>{
    void loadThumb(String path, int position);
}
