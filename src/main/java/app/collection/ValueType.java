/*
 * Recorded on each Parameter, but not part of its key or saved value.
 */
package app.collection;

/** The type of a parameter's value. */
public enum ValueType {
    STRING
}
