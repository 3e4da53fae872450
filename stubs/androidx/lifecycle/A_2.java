package androidx.lifecycle;

/** Stand-in for AndroidX's Observer: gets each value a live value delivers. */
public interface A_2 {
    void a(Object obj);
}
