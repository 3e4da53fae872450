package binding;

/**
 * Stand-in for two library pairs that share this name: the app bar's binding (the floating action
 * button and the toolbar) and the toolbar configuration (the top-level destination ids and the
 * drawer). The int tells which one the library meant; nothing reads it.
 */
public final class ToolbarBinding {
    public final Object primary;
    public final Object secondary;

    public ToolbarBinding(Object primary, int kind, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
