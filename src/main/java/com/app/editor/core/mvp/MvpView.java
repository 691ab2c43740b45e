package com.app.editor.core.mvp;

/**
 * Marker for the views a presenter talks to. It declares no methods.
 */
public interface MvpView {
}
