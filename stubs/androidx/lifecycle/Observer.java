package androidx.lifecycle;

/** Stand-in for AndroidX's Observer: gets each value a live value delivers. */
public interface Observer {
    void onChanged(Object obj);
}
