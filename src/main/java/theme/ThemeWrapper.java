/*
 * Applies a material theme overlay to a context before views are built from it. wrap reads the
 * overlay style from the attribute set and the default style, then wraps the context in a
 * ThemeContextWrapper that carries the overlay. It then lays any theme given by the android:theme
 * or app theme attribute on top of that overlay.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.bytedance.volc.cloudphonesuite.R;

import contexts.ThemeContextWrapper;

public abstract class ThemeWrapper {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] styleAttrs = {R.attr.materialThemeOverlay};

    // Wraps the context in the style given by the attributes, unless it already carries that style
    public static Context wrap(Context context, AttributeSet attributeSet, int i, int i2) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, styleAttrs, i, i2);
        // A value of 0 means no overlay is set, and the original context is returned unchanged.
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        // Wrapping is skipped when the context is already a wrapper for this exact overlay, so
        // repeated calls do not stack wrappers.
        boolean z = (context instanceof ThemeContextWrapper) && ((ThemeContextWrapper) context).themeResId == resourceId;
        if (resourceId != 0 && !z) {
            ThemeContextWrapper themeContextWrapper = new ThemeContextWrapper(context, resourceId);
            TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, themeAttrs);
            int resourceId2 = obtainStyledAttributes2.getResourceId(0, 0);
            int resourceId3 = obtainStyledAttributes2.getResourceId(1, 0);
            obtainStyledAttributes2.recycle();
            // android:theme takes precedence over the app theme attribute: when both are nonzero,
            // only android:theme is applied.
            if (resourceId2 != 0) {
                resourceId3 = resourceId2;
            }
            if (resourceId3 != 0) {
                // The force flag is true, so this style overrides values the overlay already set.
                themeContextWrapper.getTheme().applyStyle(resourceId3, true);
            }
            return themeContextWrapper;
        }
        return context;
    }
}
