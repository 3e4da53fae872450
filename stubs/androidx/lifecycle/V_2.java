package androidx.lifecycle;

/** Stand-in for AndroidX's view-model factory: makes a view model with its no-argument constructor. */
public class V_2 {
    public Object create(Class<?> modelClass) {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
