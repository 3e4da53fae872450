package contexts;

import android.content.Context;
import android.view.ContextThemeWrapper;

/** Stand-in for AppCompat's ContextThemeWrapper: a theme wrapper that keeps its style's id. */
public final class ThemeContextWrapper extends ContextThemeWrapper {
    public final int themeResId;

    public ThemeContextWrapper(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }
}
