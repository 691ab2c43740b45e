/*
 * Implemented by the caller of SaveTask; onSaved receives the path of the written file.
 */
package com.editor.app.base.save;

/**
 * Outcome of a save, told on the main thread.
 */
public interface SaveListener {
    void onSaveFailed();

    void onSaved(String path);
}
