// Stand-in for the ads SDK's native ad loader. No ad is served here, so every request ends in the
// ad listener's failure callback.
package c.d.b.c.a;

import android.content.Context;

import c.d.b.c.f.a.yl2;

public class d_2 {
    public final Context context;
    public final yl2 loader;

    public d_2(Context context, yl2 loader) {
        this.context = context;
        this.loader = loader;
    }

    public void a(e_2 request) {
        loader.load(context, request);
    }
}
