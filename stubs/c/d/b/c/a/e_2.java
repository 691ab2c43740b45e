// Stand-in for the ads SDK's native ad request and its builder.
package c.d.b.c.a;

public class e_2 {

    public static class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
