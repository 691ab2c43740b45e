// Stand-in for the native template's style set (MainActivity uses the defaults).
package c.d.b.a.a;

public class a_2 {
}
