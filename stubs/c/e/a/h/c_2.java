// Stand-in for the crop view library's load callback: b() once the image is shown, a(error) on failure.
package c.e.a.h;

public interface c_2 {
    void a(Throwable error);

    void b();
}
