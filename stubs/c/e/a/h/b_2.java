// Stand-in for the crop view library's crop callback: b(cropped) on success, a(error) on failure.
package c.e.a.h;

import android.graphics.Bitmap;

public interface b_2 {
    void a(Throwable error);

    void b(Bitmap cropped);
}
