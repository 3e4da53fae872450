/*
 * Keeps the locale settings collected off the main thread in a concurrent map keyed by
 * Parameter.key(). The singleton is the listener given to location updates, and it only stores
 * each fix for later readers.
 */
package app.collection;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Locale parameters by key, and the last location that the location updates delivered. */
public final class LocaleParameterSource implements LocationListener {
    public static final LocaleParameterSource INSTANCE = new LocaleParameterSource();

    // Written by the collector thread, read when parameters are saved.
    public static final Map<String, Parameter> settings = new ConcurrentHashMap<>();

    public LocationManager locationManager;
    /**
     * volatile, because the fix is written by the location callback and read from other threads.
     */
    public volatile Location lastLocation;

    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
    }
}
