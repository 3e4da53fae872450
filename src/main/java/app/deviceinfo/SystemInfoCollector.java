/*
 * Runnable that gathers device details in the background and posts them as text to a
 * DeviceInfoViewModel. The mode chosen at construction picks one of two jobs. Mode 0 reads three
 * /proc files, records each non-empty one as a Parameter in ProcInfoUtils.procInfos, and posts a
 * combined report to secondaryInfo. Any other mode reads locale and time-zone system properties
 * into LocaleParameterSource.settings, fills in a cached last location if none is held yet, and
 * posts the result to extraInfo. Both jobs use postValue, so run may execute off the main thread.
 */
package app.deviceinfo;

import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import util.SystemProperties;

import app.collection.LocaleParameterSource;
import app.collection.Parameter;
import app.collection.ParameterCategory;
import app.collection.ProcInfoUtils;
import app.collection.SettingType;
import app.collection.SettingsNamespace;
import app.collection.ValueType;

public final class SystemInfoCollector implements Runnable {

    public final int mode;
    public final DeviceInfoViewModel target;

    public SystemInfoCollector(DeviceInfoViewModel target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only 0 selects the /proc job; every other value falls through to the locale and location
        // job.
        switch (mode) {
            case 0 -> {
                // proc文件信息获取

                StringBuilder sb1 = new StringBuilder();
                sb1.append("procCpuInfo:\n");

                // The report still appends the raw result when the read comes back empty. A null
                // result would appear as the text null, because that is how StringBuilder appends
                // a null String.
                String procCpuInfo = ProcInfoUtils.readFile("/proc/cpuinfo");
                if (!TextUtils.isEmpty(procCpuInfo)) {
                    // procInfos is a shared list, and this method only adds to it. Each run in
                    // mode 0 therefore appends the entries again rather than replacing earlier
                    // ones.
                    List<Parameter> procInfos = ProcInfoUtils.procInfos;
                    procInfos.add(new Parameter(SettingType.TYPE_SETTINGS, ParameterCategory.PROC_INFO, false, SettingsNamespace.Global, ValueType.STRING, "procCpuInfo", procCpuInfo));
                }
                sb1.append(procCpuInfo);
                sb1.append("\nprocVersion:\n");

                String procVersion = ProcInfoUtils.readFile("/proc/version");
                if (!TextUtils.isEmpty(procVersion)) {
                    List<Parameter> procInfos = ProcInfoUtils.procInfos;
                    procInfos.add(new Parameter(SettingType.TYPE_SETTINGS, ParameterCategory.PROC_INFO, false, SettingsNamespace.Global, ValueType.STRING, "procVersion", procVersion));
                }
                sb1.append(procVersion);
                sb1.append("\nprocSysKernelRandomBootId:\n");

                // The boot id is read the same way as the two files above, with the same
                // empty-value rule.
                String procSysKernelRandomBootId = ProcInfoUtils.readFile("/proc/sys/kernel/random/boot_id");
                if (!TextUtils.isEmpty(procSysKernelRandomBootId)) {
                    List<Parameter> procInfos = ProcInfoUtils.procInfos;
                    procInfos.add(new Parameter(SettingType.TYPE_SETTINGS, ParameterCategory.PROC_INFO, false, SettingsNamespace.Global, ValueType.STRING, "procSysKernelRandomBootId", procSysKernelRandomBootId));
                }
                sb1.append(procSysKernelRandomBootId);

                // 更新UI
                target.secondaryInfo.postValue(sb1.toString());
            }
            default -> {
                // 额外信息获取

                StringBuilder sb2 = new StringBuilder();
                sb2.append("Language: ");

                // When the property is unset, the default UNKNOWN is stored and shown instead of
                // an empty value.
                String locale = SystemProperties.get("ro.product.locale", "UNKNOWN");

                Parameter param = new Parameter(SettingType.TYPE_SETTINGS, ParameterCategory.LOCALE, false, SettingsNamespace.Global, ValueType.STRING, "locale_language", locale);
                Map<String, Parameter> settings = LocaleParameterSource.settings;
                // Entries are keyed by param.key(), so repeated runs overwrite the earlier locale
                // entry instead of adding a duplicate.
                settings.put(param.key(), param);
                sb2.append(locale);
                sb2.append("\nTimeZone: ");

                String timeZone = SystemProperties.get("persist.sys.timezone", "UNKNOWN");
                // The time zone joins the same LOCALE category and settings map as the language
                // entry, under its own key.
                Parameter timeZoneParam = new Parameter(SettingType.TYPE_SETTINGS, ParameterCategory.LOCALE, false, SettingsNamespace.Global, ValueType.STRING, "time_zone", timeZone);
                settings.put(timeZoneParam.key(), timeZoneParam);
                sb2.append(timeZone);

                sb2.append("\n");

                // 尝试获取最后的定位信息
                LocaleParameterSource localeSource = LocaleParameterSource.INSTANCE;
                // The lookup runs only while no location is cached. Once one is stored, later runs
                // reuse it without querying providers.
                if (localeSource.lastLocation == null) {
                    LocationManager locationManager = localeSource.locationManager;
                    if (locationManager != null) {
                        try {
                            // Providers are tried in the order getAllProviders returns them. The
                            // first enabled provider with a non-null last-known fix wins, and the
                            // loop stops there.
                            for (String provider : locationManager.getAllProviders()) {
                                if (locationManager.isProviderEnabled(provider)) {
                                    Location loc = locationManager.getLastKnownLocation(provider);
                                    if (loc != null) {
                                        localeSource.lastLocation = loc;
                                        break;
                                    }
                                }
                            }
                        } catch (Exception ignore) {
                            // 忽略定位提供者的错误
                        }
                    }
                }
                // With no fix, this appends the text null; otherwise it appends the Location's
                // toString output.
                sb2.append(localeSource.lastLocation);

                // 更新UI
                target.extraInfo.postValue(sb2.toString());
            }
        }
    }
}
