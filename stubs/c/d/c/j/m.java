// Stand-in for the database client's wrapper of a value listener with the query it listens to.
package c.d.c.j;

public class m {
    public final p a;
    public final u b;

    public m(p query, u listener) {
        this.a = query;
        this.b = listener;
    }
}
