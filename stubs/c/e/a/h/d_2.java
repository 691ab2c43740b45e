// Stand-in for the crop view library's save callback: b(saved) on success, a(error) on failure.
package c.e.a.h;

import android.net.Uri;

public interface d_2 {
    void a(Throwable error);

    void b(Uri saved);
}
