package runtime;

/** Stand-in for the Kotlin runtime's null checks. */
public final class Checks {
    public static void checkNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
