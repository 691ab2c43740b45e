/*
 * Home-screen presenter; context, view, subscriptions and repository all live in PresenterBase and
 * are set through the constructor.
 */
package app.editor.core.ui.main;

import android.content.Context;

import com.app.editor.core.mvp.PresenterBase;

/**
 * Presenter of the home screen. It adds nothing to PresenterBase.
 */
public class MainPresenter extends PresenterBase<MainView> {
    public MainPresenter(Context context, MainView view) {
        super(context, view);
    }
}
