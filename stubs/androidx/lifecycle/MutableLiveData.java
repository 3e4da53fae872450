package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's MutableLiveData: a value set from any thread and delivered to its
 * observers on the main thread; an observer added later gets the latest value at once.
 */
public class MutableLiveData {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Observer> observers = new ArrayList<>();
    private Object value;
    private boolean hasValue;

    // Called on the main thread
    public void observe(Observer observer) {
        observers.add(observer);
        if (hasValue) {
            observer.onChanged(value);
        }
    }

    public void postValue(Object newValue) {
        // Each post reaches observers; AndroidX delivers only the last of several pending posts.
        mainHandler.post(() -> {
            value = newValue;
            hasValue = true;
            for (Observer observer : observers) {
                observer.onChanged(newValue);
            }
        });
    }
}
