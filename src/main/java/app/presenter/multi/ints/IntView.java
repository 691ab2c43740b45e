/*
 * Receives the loaded list of integers to display.
 */
package app.presenter.multi.ints;

import com.app.editor.core.mvp.MvpView;

import java.util.List;

public interface IntView extends MvpView {

    void showInts(List<Integer> newItems);
}
