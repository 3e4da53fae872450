package runtime;

/** Stand-in for the Kotlin runtime's class reference: a Java class seen as a StoreOwner. */
public final class ClassReference implements StoreOwner {
    private final Class<?> jClass;

    private ClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }

    public static StoreOwner of(Class<?> jClass) {
        // Lacks Kotlin's equals, so two references to one class are unequal.
        return new ClassReference(jClass);
    }

    @Override
    public Class<?> getJClass() {
        return jClass;
    }
}
