package app.presenter.multi.items;

import com.app.editor.core.mvp.BasePresenter;

/**
 * Loads the text styles for a TextStyleView.
 */
public interface ItemPresenter extends BasePresenter<TextStyleView>{
    void load();
}
