package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for AndroidX's CoordinatorLayout: a frame that lays its children over each other. */
public class CoordinatorLayout extends FrameLayout {
    /**
     * Ignores Behaviors and anchors, unlike AndroidX's.
     */
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
