/*
 * Receives filter items for a thumbnail and the position it was requested for.
 */
package app.presenter.thumb;

import com.app.editor.core.mvp.MvpView;
import app.model.FilterItem;

import java.util.List;

public interface ThumbView extends MvpView {

    void showMediaItems(List<FilterItem> newItems);

    void showPosition(int position);
}
