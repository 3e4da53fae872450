package reflect;

/** Stand-in for the Kotlin reflection type that class references implement. */
public interface StateRegistry {
}
