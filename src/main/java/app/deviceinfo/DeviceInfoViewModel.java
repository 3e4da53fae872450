package app.deviceinfo;

import androidx.lifecycle.LiveValue;

/**
 * Holds the collected device info: the /proc text in secondaryInfo, locale, time zone and
 * location in extraInfo. Collection starts when the view model is made and runs off the main
 * thread.
 */
public final class DeviceInfoViewModel {
    public final LiveValue secondaryInfo = new LiveValue();
    public final LiveValue extraInfo = new LiveValue();
    public final Thread collecting;

    public DeviceInfoViewModel() {
        collecting = new Thread(() -> {
            new SystemInfoCollector(this, 0).run();
            new SystemInfoCollector(this, 1).run();
        }, "SystemInfoCollector");
        collecting.start();
    }
}
