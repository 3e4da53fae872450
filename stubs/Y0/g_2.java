package Y0;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Stand-in for Material's snackbar anchor listener: while the anchor is attached, each layout
 * keeps the snackbar's bottom edge just above it.
 */
public final class g_2 implements ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
    private final m_2 snackbar;
    private final View anchor;

    public g_2(m_2 snackbar, View anchor) {
        this.snackbar = snackbar;
        this.anchor = anchor;
    }

    @Override
    public void onGlobalLayout() {
        snackbar.placeAbove(anchor);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public void a() {
        anchor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        anchor.removeOnAttachStateChangeListener(this);
    }
}
