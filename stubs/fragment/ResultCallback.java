package fragment;

/** Stand-in for AndroidX's activity-result callback type. */
public interface ResultCallback {
}
