// Stand-in for the ads SDK's mediation adapter creator (no adapters here).
package c.d.b.c.f.a;

public class gb {
}
