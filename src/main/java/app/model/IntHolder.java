/*
 * Mutable box for one int. EditPresenterImpl.setIntensity reads it as the filter strength.
 */
package app.model;

public class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
