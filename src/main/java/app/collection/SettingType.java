/*
 * Its single constant's name is the first segment of Parameter.key().
 */
package app.collection;

/** Where a parameter's value is kept. */
public enum SettingType {
    TYPE_SETTINGS
}
