package scope;

import functions.StateOwner;

/** Stand-in for the Kotlin coroutines' empty context. */
public final class DefaultScope implements StateOwner {
    public static final DefaultScope INSTANCE = new DefaultScope();

    private DefaultScope() {
    }
}
