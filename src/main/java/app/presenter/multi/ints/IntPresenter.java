/*
 * Presenter contract for a view of integers, with one load call.
 */
package app.presenter.multi.ints;

import com.app.editor.core.mvp.BasePresenter;

public interface IntPresenter extends BasePresenter<IntView>{
    void load();
}
