/*
 * Declaration order sets each ordinal, which indexes DeviceParameterManager.selected and the
 * selection dialog's rows.
 */
package app.collection;

/** The categories of collected parameters; each has one text view on the collection screen. */
public enum ParameterCategory {
    DEVICE_ID,
    PROC_INFO,
    SETTINGS,
    PROPERTIES,
    LOCALE,
    NETWORK,
    WIFI,
    MOBILE_DATA,
    TELEPHONY
}
