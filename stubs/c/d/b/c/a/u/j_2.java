// Stand-in for the ads SDK's native ad and its load listener a_2.
package c.d.b.c.a.u;

public abstract class j_2 {

    public static abstract class a_2 {
        public abstract void a(j_2 nativeAd);
    }
}
