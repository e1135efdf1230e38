// Stand-in for the ads SDK: its null check.
package f.b.k;

public final class r {
    public static <T> T b(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
