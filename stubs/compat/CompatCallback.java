package compat;

import android.os.Bundle;

/** Stand-in for AppCompat's saved-state provider: the compat delegate's state. */
public final class CompatCallback {
    private final AppCompatActivityBase activity;

    public CompatCallback(AppCompatActivityBase activity) {
        this.activity = activity;
    }

    public Bundle saveState() {
        return activity.getCompatDelegate().saveState();
    }
}
