/*
 * One background thread runs two SystemInfoCollector passes in turn, first with 0 and then with 1,
 * so the second starts only after the first has returned. Results arrive through the two LiveData
 * fields, whose posts reach observers on the main thread.
 */
package app.deviceinfo;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the collected device info: the /proc text in secondaryInfo, locale, time zone and
 * location in extraInfo. Collection starts when the view model is made and runs off the main
 * thread.
 */
public final class DeviceInfoViewModel {
    public final MutableLiveData secondaryInfo = new MutableLiveData();
    public final MutableLiveData extraInfo = new MutableLiveData();
    public final Thread collecting;

    public DeviceInfoViewModel() {
        collecting = new Thread(() -> {
            new SystemInfoCollector(this, 0).run();
            new SystemInfoCollector(this, 1).run();
        }, "SystemInfoCollector");
        // Starting here means every new view model begins its own collection; the thread is kept
        // in a field so callers can join it and wait for both passes.
        collecting.start();
    }
}
