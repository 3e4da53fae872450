package compat;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import support.LibraryRegistry;

/**
 * Stand-in for AndroidX's AppCompatActivity and its base activities: the saved-state registry,
 * the listeners that run when the activity is created, and the compat delegate.
 */
public abstract class AppCompatActivityBase extends Activity {
    public final SavedStateController savedStateController = new SavedStateController();
    private final List<ContextAvailableCallback> contextAvailableListeners = new ArrayList<>();
    private ActionBarDelegate compatDelegate;

    public void addContextAvailableListener(ContextAvailableCallback listener) {
        // A listener added after onCreate never runs here. AndroidX's helper calls it at once when
        // the context is already available.
        contextAvailableListeners.add(listener);
    }

    public ActionBarDelegate getCompatDelegate() {
        if (compatDelegate == null) {
            compatDelegate = new ActionBarDelegate(this);
        }
        return compatDelegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateController.registry.restore(savedInstanceState);
        for (ContextAvailableCallback listener : contextAvailableListeners) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savedStateController.registry.save(outState);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        getCompatDelegate().setTitle(title);
    }

    /** Holds the activity's saved-state registry. */
    public static final class SavedStateController {
        public final LibraryRegistry registry = new LibraryRegistry();
    }
}
