package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's MutableLiveData: a value set from any thread and delivered to its
 * observers on the main thread; an observer added later gets the latest value at once.
 */
public class LiveValue {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<A_2> observers = new ArrayList<>();
    private Object value;
    private boolean hasValue;

    // Called on the main thread
    public void observe(A_2 observer) {
        observers.add(observer);
        if (hasValue) {
            observer.a(value);
        }
    }

    public void e(Object newValue) {
        mainHandler.post(() -> {
            value = newValue;
            hasValue = true;
            for (A_2 observer : observers) {
                observer.a(newValue);
            }
        });
    }
}
