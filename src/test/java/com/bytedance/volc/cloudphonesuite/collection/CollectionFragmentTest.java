/*
 * Tests the collection screen fragment through MainActivity. They check that the /proc and locale
 * texts show after collection, that location updates are registered only on enabled providers and
 * removed when the view is destroyed, and that a rebuilt view keeps its view model. The fragment
 * is reached through DeviceParameterManager.INSTANCE.outputTarget, which the activity's setup has
 * set.
 */
package com.bytedance.volc.cloudphonesuite.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.LayoutInflater;

import com.bytedance.volc.cloudphonesuite.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.collection.DeviceParameterManager;
import app.collection.LocaleParameterSource;
import app.collection.ProcInfoUtils;
import app.deviceinfo.DeviceInfoViewModel;

@RunWith(RobolectricTestRunner.class)
public class CollectionFragmentTest {
    @Test
    public void procInfoAndLocaleTextsShowWhatWasCollected() throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class).setup();
        CollectionFragment fragment = DeviceParameterManager.INSTANCE.outputTarget;
        fragment.viewModel.collecting.join();
        // Values are posted from the collector thread, so they reach the views only after the main
        // looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        // Each /proc entry appears as a newline, the name and a colon, a newline, then the file's
        // text and a newline; the test reads the same file to compare.
        assertTrue(fragment.procInfoView.getText().toString().contains("\nprocVersion:\n" + ProcInfoUtils.readFile("/proc/version") + "\n"));
        // Without DOTALL, . never matches a newline, so the text must be a Language line, a
        // TimeZone line, then exactly one more line with no trailing newline.
        assertTrue(fragment.localeView.getText().toString().matches("Language: .+\nTimeZone: .+\n.+"));
    }

    @Test
    public void locationUpdatesOnEnabledProvidersWhileTheViewLives() {
        LocationManager providers = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(providers).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With GPS enabled and network disabled, exactly one listener must be on GPS and none on
        // network.
        shadowOf(providers).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        LocationManager locationManager = LocaleParameterSource.INSTANCE.locationManager;
        assertEquals(1, shadowOf(locationManager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).isEmpty());
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(31.2);
        shadowOf(locationManager).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
        // The simulated fix reaches the listener, which stores it; the 0 delta demands an exact
        // 31.2.
        assertEquals(31.2, LocaleParameterSource.INSTANCE.lastLocation.getLatitude(), 0);
        controller.destroy();
        // Destroying the activity must remove every update listener and clear the stored location
        // manager.
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
        assertNull(LocaleParameterSource.INSTANCE.locationManager);
        // lastLocation is static state, so it is reset to keep later tests from seeing this fix.
        LocaleParameterSource.INSTANCE.lastLocation = null;
    }

    @Test
    public void recreatedViewGetsTheSameViewModel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CollectionFragment fragment = new CollectionFragment();
        // The host context is set by hand, so the view can be built without attaching the fragment
        // to the activity.
        fragment.hostContext = activity;
        fragment.onCreateView(LayoutInflater.from(activity), null);
        DeviceInfoViewModel viewModel = fragment.viewModel;
        fragment.onDestroyView();
        fragment.onCreateView(LayoutInflater.from(activity), null);
        // The view model survives destroying and rebuilding the view; a new one would start a
        // second collection thread in its constructor.
        assertSame(viewModel, fragment.viewModel);
    }
}
