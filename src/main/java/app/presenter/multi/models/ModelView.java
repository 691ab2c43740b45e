/*
 * Receives the list of font items once they are loaded.
 */
package app.presenter.multi.models;

import com.app.editor.core.mvp.MvpView;
import app.model.FontItem;

import java.util.List;

public interface ModelView extends MvpView {

    void showModels(List<FontItem> newItems);

}
