/*
 * Marker view type with nothing beyond what MvpView declares.
 */
package app.presenter.base;

import com.app.editor.core.mvp.MvpView;

public interface ContextView extends MvpView {

}
