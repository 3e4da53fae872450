package util;

import android.text.TextUtils;

/** Stand-in for the library class that reads Android system properties. */
public class SystemProperties {
    // The property's value; def when it is unset or empty. The framework's class is hidden, so it
    // is reached by reflection.
    public static String get(String key, String def) {
        try {
            String value = (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return TextUtils.isEmpty(value) ? def : value;
        } catch (ReflectiveOperationException e) {
            return def;
        }
    }
}
