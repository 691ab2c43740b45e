/*
 * Implemented by the camera, gallery and save actions, which do their real work in retry.
 */
package com.app.editor.core.listener;

/**
 * Outcome of a permission request: retry runs once every permission is granted, otherwise
 * showPermissionError.
 */
public interface StatusListener {
    void showPermissionError();

    void retry();
}
