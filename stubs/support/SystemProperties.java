package support;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for AndroidX's view-binding lookup. */
public final class SystemProperties {
    // The first view with the id inside one of the root's children; null when there is none
    public static View findChild(View root, int id) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = group.getChildAt(i).findViewById(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
