// Stand-in for the ads SDK's client factory: it creates the native ad loader builder.
package c.d.b.c.f.a;

public class cl2 {
    public yl2 a(String adUnitId, gb adapterCreator) {
        return new yl2(adUnitId);
    }
}
