package Y0;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.bytedance.volc.cloudphonesuite.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

import V.v_2;

/**
 * Stand-in for Material's Snackbar: its view i (holding the content layout), duration k, whether
 * an action is shown (D), anchor listener l, accessibility manager C and manager callback v. Shown,
 * i sits at the bottom of the parent, just above the anchor.
 */
public final class m_2 {
    // The theme's button and text styles for a snackbar
    public static final int[] E = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public final ViewGroup i;
    public int k;
    public boolean D;
    public g_2 l;
    public final AccessibilityManager C;
    public final f_2 v;
    private final ViewGroup parent;

    // The content doubles as the library's animation callback, which is not needed here.
    public m_2(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        this.i = new FrameLayout(context);
        this.i.addView(content);
        this.C = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.v = new f_2(this);
    }

    void show() {
        parent.addView(i, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    void hide() {
        if (l != null) {
            l.a();
        }
        parent.removeView(i);
    }

    // Dismissed through the manager, which then shows the next snackbar
    public void dismiss() {
        v_2 manager = v_2.p();
        synchronized (manager.a) {
            if (manager.q(v)) {
                manager.f(manager.c, 1);
            }
        }
    }

    void placeAbove(View anchor) {
        if (i.getParent() != parent) {
            return;
        }
        Rect rect = new Rect();
        anchor.getDrawingRect(rect);
        parent.offsetDescendantRectToMyCoords(anchor, rect);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) i.getLayoutParams();
        int margin = parent.getHeight() - rect.top;
        if (params.bottomMargin != margin) {
            params.bottomMargin = margin;
            i.setLayoutParams(params);
        }
    }
}
