/*
 * Has a single method, so callers can pass a lambda for the result.
 */
package app.editor.core.base.util;

/**
 * Told on the main thread whether setting the wallpaper worked.
 */
public interface SetBackgroundCallback {
    void onResult(boolean isSuccess);
}
