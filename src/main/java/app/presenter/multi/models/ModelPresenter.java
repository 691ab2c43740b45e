/*
 * Presenter contract that loads font items into a ModelView.
 */
package app.presenter.multi.models;

import com.app.editor.core.mvp.BasePresenter;

public interface ModelPresenter extends BasePresenter<ModelView>{
    void load();
}
