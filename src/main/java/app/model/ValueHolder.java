/*
 * Mutable box around one int, so it can be passed as an object.
 */
package app.model;

public class ValueHolder {
    public int value;

    public ValueHolder(int value) {
        this.value = value;
    }
}
