package Y0;

import java.lang.ref.WeakReference;

/** Stand-in for Material's snackbar record: the manager's callback, held weakly, and the duration. */
public final class o_2 {
    public final WeakReference<f_2> a;
    public int b;

    public o_2(int duration, f_2 callback) {
        this.a = new WeakReference<>(callback);
        this.b = duration;
    }
}
