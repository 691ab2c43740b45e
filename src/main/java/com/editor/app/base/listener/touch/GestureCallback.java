package com.editor.app.base.listener.touch;

/**
 * Handed to DragTouchListener by its caller. It declares no methods.
 */
public interface GestureCallback {
}
