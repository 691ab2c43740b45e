package app.editor.core.base.util;

/**
 * Handed to a camera request by its caller. It declares no methods.
 */
public interface PermissionCallback {
}
