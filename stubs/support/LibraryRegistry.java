package support;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import compat.CompatCallback;

/**
 * Stand-in for AndroidX's SavedStateRegistry: providers by key, whose state goes into the
 * activity's saved state; after a recreation each key's restored state is given back once.
 */
public final class LibraryRegistry {
    private static final String KEY = "savedStateRegistry";

    private final Map<String, CompatCallback> providers = new LinkedHashMap<>();
    private Bundle restored;

    public void register(String key, CompatCallback provider) {
        // A repeated key replaces its provider; AndroidX throws.
        providers.put(key, provider);
    }

    public Bundle consumeRestoredState(String key) {
        if (restored == null) {
            return null;
        }
        Bundle state = restored.getBundle(key);
        restored.remove(key);
        return state;
    }

    public void restore(Bundle savedInstanceState) {
        restored = savedInstanceState == null ? null : savedInstanceState.getBundle(KEY);
    }

    public void save(Bundle outState) {
        // Unconsumed restored states are dropped; AndroidX saves them again.
        Bundle states = new Bundle();
        for (Map.Entry<String, CompatCallback> provider : providers.entrySet()) {
            states.putBundle(provider.getKey(), provider.getValue().saveState());
        }
        outState.putBundle(KEY, states);
    }
}
