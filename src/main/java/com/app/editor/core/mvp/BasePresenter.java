package com.app.editor.core.mvp;

/**
 * The type every presenter is held under by the screens. It declares no methods.
 */
public interface BasePresenter<V extends MvpView> {
}
