/*
 * Its single constant's name, Global, is the middle segment of Parameter.key().
 */
package app.collection;

/** The settings table a parameter belongs to. */
public enum SettingsNamespace {
    Global
}
