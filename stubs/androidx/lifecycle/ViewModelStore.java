package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for AndroidX's view-model store: the view models of one owner, by key. */
public class ViewModelStore {
    /**
     * This store has no clear, unlike AndroidX's store, which clears its view models.
     */
    public final Map<String, Object> map = new HashMap<>();
}
