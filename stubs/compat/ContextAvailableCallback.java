package compat;

import android.content.Context;

/**
 * Stand-in for AppCompat's context-available listener: creates the compat delegate with the state
 * that CompatCallback saved.
 */
public final class ContextAvailableCallback {
    private final AppCompatActivityBase activity;

    public ContextAvailableCallback(AppCompatActivityBase activity) {
        this.activity = activity;
    }

    public void onContextAvailable(Context context) {
        activity.getCompatDelegate().onCreate(activity.savedStateController.registry.consumeRestoredState("androidx:appcompat"));
    }
}
