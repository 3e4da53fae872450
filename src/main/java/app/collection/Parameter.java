/*
 * An immutable record of one collected setting, with all fields fixed at construction;
 * ParameterHandler saves key() mapped to value for each parameter whose category is selected.
 */
package app.collection;

/** One collected parameter: where it is kept, its category, name and value. */
public final class Parameter {
    public final SettingType type;
    public final ParameterCategory category;
    public final boolean readOnly;
    public final SettingsNamespace namespace;
    public final ValueType valueType;
    public final String name;
    public final String value;

    public Parameter(SettingType type, ParameterCategory category, boolean readOnly, SettingsNamespace namespace, ValueType valueType, String name, String value) {
        this.type = type;
        this.category = category;
        this.readOnly = readOnly;
        this.namespace = namespace;
        this.valueType = valueType;
        this.name = name;
        this.value = value;
    }

    /**
     * The same for one setting (its type, namespace and name), whatever its value, so a repeated
     * collection replaces the earlier entry.
     */
    public String key() {
        // Enum constants print their names, so TYPE_SETTINGS, Global and the name time_zone give
        // "TYPE_SETTINGS/Global/time_zone". Category, readOnly, valueType and value are left out,
        // so two parameters that differ only in those share a key.
        return type + "/" + namespace + "/" + name;
    }
}
