// Stand-in for the database client's error, handed to a listener's a(error) when a read fails.
package c.d.c.j;

public class c_2 {
    public final String message;

    public c_2(String message) {
        this.message = message;
    }
}
