// Stand-in for the database client's exception.
package c.d.c.j;

public class d_2 extends RuntimeException {
    public d_2(String message) {
        super(message);
    }
}
