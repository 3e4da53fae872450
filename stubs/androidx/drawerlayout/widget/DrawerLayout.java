package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for AndroidX's DrawerLayout: the content, and a drawer (the child with
 * layout_gravity="start") that is hidden while closed and shown over the content while open.
 */
public class DrawerLayout extends FrameLayout {
    private View drawer;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            int gravity = ((LayoutParams) getChildAt(i).getLayoutParams()).gravity;
            if (gravity != LayoutParams.UNSPECIFIED_GRAVITY && (gravity & Gravity.START) == Gravity.START) {
                drawer = getChildAt(i);
            }
        }
        close();
    }

    /**
     * Opens and closes at once, with no slide, scrim or swipe, unlike AndroidX's animated
     * DrawerLayout.
     */
    public void open() {
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
    }

    public void close() {
        drawer.setVisibility(GONE);
    }

    public boolean isOpen() {
        return drawer.getVisibility() == VISIBLE;
    }
}
