package androidx.lifecycle;

/** Stand-in for AndroidX's ViewModelProvider, here for its factory only. */
public final class ViewModelProvider {
    /** The view-model factory: makes a view model with its no-argument constructor. */
    public static class Factory {
        /**
         * Makes the model by its no-argument constructor, as AndroidX's NewInstanceFactory does.
         */
        public Object create(Class<?> modelClass) {
            try {
                return modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }
}
