/*
 * Wraps one TextStyle reference in a mutable field.
 */
package app.model;

public class TargetHolder {
    public TextStyle target;

    public TargetHolder(TextStyle target) {
        this.target = target;
    }
}
