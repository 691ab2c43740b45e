// Stand-in for the static MainActivity still calls on a.u.t: the null check (k).
package a.u;

public class t {

    /**
     * Returns the reference, or throws a NullPointerException with the message when it is null.
     */
    public static <T> T k(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
