package K;

import java.util.WeakHashMap;

/** Stand-in for AndroidX's view helper: its map of views to their running animators. */
public final class U_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
