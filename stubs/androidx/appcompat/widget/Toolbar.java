package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for AppCompat's Toolbar (AndroidX is not served here): the framework Toolbar, which
 * already shows the title, the menu and the navigation icon.
 */
public class Toolbar extends android.widget.Toolbar {
    /**
     * Ignores app-namespace attributes, which AppCompat's Toolbar reads.
     */
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Back would collapse an expanded action view; this toolbar's menu has none, so there is
    // nothing to register.
    public void setBackInvokedCallbackEnabled(boolean enabled) {
    }
}
