// Stand-in for the database client's named node: a child's key (a) and node (b).
package c.d.c.j.a0;

public class m {
    public final String a;
    public final n b;

    public m(String key, n node) {
        this.a = key;
        this.b = node;
    }
}
