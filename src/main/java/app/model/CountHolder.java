/*
 * Mutable box around one int, so it can be passed as an object.
 */
package app.model;

public class CountHolder {
    public int value;

    public CountHolder(int value) {
        this.value = value;
    }
}
