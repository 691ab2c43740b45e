package app.presenter.multi.items;

import com.app.editor.core.mvp.BasePresenter;

/**
 * Loads the text styles for an ItemView2.
 */
public interface ItemPresenter extends BasePresenter<ItemView2>{
    void load();
}
