/*
 * Mutable box around one float, so it can be passed as an object.
 */
package app.model;

public class FloatHolder {
    public float value;

    public FloatHolder(float value) {
        this.value = value;
    }
}
