package C;

import android.view.accessibility.AccessibilityManager;

/** Stand-in for AndroidX's accessibility helper: the timeout that the accessibility settings recommend. */
public final class b_2 {
    // The duration itself when the settings ask for no longer time
    public static int b(AccessibilityManager manager, int duration, int flags) {
        return manager.getRecommendedTimeoutMillis(duration, flags);
    }
}
