package viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for AndroidX's CreationExtras: values by key for making a view model. */
public abstract class Extras {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
