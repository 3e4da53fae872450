package runtime;

import reflect.StateRegistry;

/** Stand-in for the Kotlin runtime's class reference type. */
public interface StoreOwner extends StateRegistry {
    Class<?> getJClass();
}
