package functions;

/** Stand-in for the Kotlin coroutine context type. */
public interface StateOwner {
}
