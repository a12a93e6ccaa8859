package c.c.b.a.e.a;

/**
 * Stand-in for the ad SDK's registry: b the ad manager factory, f the flag reader.
 */
public class rl2 {
    public static final rl2 j = new rl2();
    public final il2 b = new il2();
    public final Flags f = new Flags();

    public static class Flags {
        public <T> T a(x<T> flag) {
            return flag.a;
        }
    }
}
