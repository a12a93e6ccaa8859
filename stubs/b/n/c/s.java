package b.n.c;

/**
 * Stand-in for a shrunk library class of which the code calls only r(): its value as text.
 */
public class s {
    public final Object value;

    public s(Object value) {
        this.value = value;
    }

    public String r() {
        return String.valueOf(value);
    }
}
