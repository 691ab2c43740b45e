/*
 * View contract for a text-style list: the presenter hands over the whole loaded list in one call.
 */
package app.presenter.multi.items;

import com.app.editor.core.mvp.MvpView;
import app.model.TextStyle;

import java.util.List;

/**
 * Receives the text styles once they are loaded.
 */
public interface TextStyleView extends MvpView {

    void showItems(List<TextStyle> newItems);

}
