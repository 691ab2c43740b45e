// Stand-in for the ads SDK's task that asks the client factory for a native ad loader builder.
package c.d.b.c.f.a;

import android.content.Context;

public class il2 {
    public final cl2 factory;
    public final String adUnitId;
    public final gb adapterCreator;

    public il2(cl2 factory, Context context, String adUnitId, gb adapterCreator) {
        this.factory = factory;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    public yl2 b(Context context, boolean remote) {
        return factory.a(adUnitId, adapterCreator);
    }
}
