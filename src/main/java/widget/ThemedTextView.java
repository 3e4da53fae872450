/*
 * Text view that, whenever a text appearance is applied, also applies the line height that
 * appearance declares. setTextAppearance reads the appearance's attributes and passes them to
 * resolveDimensionPixelSize. That method returns the first usable dimension among the given
 * indices, resolving theme attribute references along the way.
 */
package widget;

import attrs.ThemeUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import app.resources.StyleableAttributes;

import com.bytedance.volc.cloudphonesuite.R;

import support.CompatTextView;

public final class ThemedTextView extends CompatTextView {
    // Returns the first dimension found among the given indices; a theme attribute reference (type 2) is resolved against the theme
    public static int resolveDimensionPixelSize(Context context, TypedArray typedArray, int... iArr) {
        int i = -1;
        for (int i2 : iArr) {
            // The loop stops at the first index that yields a non-negative size. For {1, 2}, if
            // index 1 has no value it yields -1, so index 2 is tried.
            if (i >= 0) {
                break;
            }
            TypedValue typedValue = new TypedValue();
            // An absent value, or any type but an attribute reference, is read directly with -1 as
            // the missing marker.
            if (!typedArray.getValue(i2, typedValue) || typedValue.type != TypedValue.TYPE_ATTRIBUTE) {
                i = typedArray.getDimensionPixelSize(i2, -1);
            } else {
                // typedValue.data holds the referenced attribute ID, which the current theme
                // resolves to the actual dimension.
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                i = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            }
        }
        // Returns -1 when no index gave a size, including when the index list is empty.
        return i;
    }

    public ThemedTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override // android.widget.TextView
    public final void setTextAppearance(Context context, int i) {
        super.setTextAppearance(context, i);
        // Line height is applied only when the textAppearanceLineHeightEnabled attribute resolves
        // to true; the third argument, true, is the default when the attribute is absent.
        if (ThemeUtils.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(i, StyleableAttributes.textAppearanceAttrs);
            int resolveDimensionPixelSize = resolveDimensionPixelSize(getContext(), obtainStyledAttributes, new int[]{1, 2});
            obtainStyledAttributes.recycle();
            // A negative result means no line height was found, so the current line height is left
            // unchanged.
            if (resolveDimensionPixelSize >= 0) {
                setLineHeight(resolveDimensionPixelSize);
            }
        }
    }
}
