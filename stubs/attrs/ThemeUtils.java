package attrs;

import android.content.Context;
import android.util.TypedValue;

/** Stand-in for Material's theme attribute helper. */
public final class ThemeUtils {
    // The theme's boolean for the attribute; the fallback when the theme leaves it unset
    public static boolean resolveBoolean(Context context, int attr, boolean fallback) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return fallback;
    }
}
