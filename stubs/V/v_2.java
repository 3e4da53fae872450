package V;

import android.os.Handler;
import android.os.Looper;

import Y0.f_2;
import Y0.o_2;

/**
 * Stand-in for Material's SnackbarManager: one snackbar shown at a time (c), one queued (d_2); a
 * shown one times out after its duration.
 */
public final class v_2 {
    private static v_2 instance;

    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper());
    public o_2 c;
    public o_2 d_2;

    public static synchronized v_2 p() {
        if (instance == null) {
            instance = new v_2();
        }
        return instance;
    }

    // Whether the callback's snackbar is the one shown
    public boolean q(f_2 callback) {
        return c != null && callback != null && c.a.get() == callback;
    }

    // Times the record out: -2 never, -1 after 1500 ms, 0 after 2750 ms, any other after that many ms
    public void v(o_2 record) {
        if (record.b == -2) {
            return;
        }
        int millis = record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750;
        b.removeCallbacksAndMessages(record);
        b.postDelayed(() -> {
            synchronized (a) {
                if (c == record || d_2 == record) {
                    f(record, 2);
                }
            }
        }, record, millis);
    }

    // Dismisses the record's snackbar; false when it is gone already
    public boolean f(o_2 record, int event) {
        f_2 callback = record.a.get();
        if (callback == null) {
            return false;
        }
        b.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    // Shows the queued snackbar, if any, and times it out
    public void x() {
        if (d_2 == null) {
            return;
        }
        c = d_2;
        d_2 = null;
        f_2 callback = c.a.get();
        if (callback == null) {
            c = null;
            return;
        }
        callback.show();
        v(c);
    }
}
