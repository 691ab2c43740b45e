// Stand-in for the ads SDK's ad listener: c(errorCode) is the failure callback.
package c.d.b.c.a;

public abstract class c_2 {
    public abstract void c(int errorCode);
}
