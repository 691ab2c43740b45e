package app.editor.core.ui.main;

import com.app.editor.core.mvp.MvpView;

/**
 * The home screen as its presenter sees it. It declares no methods.
 */
public interface MainView extends MvpView {
}
