// Stand-in for the ads SDK's registry; j.b is the client factory.
package c.d.b.c.f.a;

public class nl2 {
    public static final nl2 j = new nl2();
    public final cl2 b = new cl2();
}
