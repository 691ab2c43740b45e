// Stand-in for the database client's value listener: b(snapshot) with the data, a(error) on failure.
package c.d.c.j;

public interface u {
    void b(b_2 snapshot);

    void a(c_2 error);
}
