package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.bytedance.volc.cloudphonesuite.R;

/**
 * Stand-in for Material's Snackbar: its view (holding the content layout), duration, whether an
 * action is shown, anchor listener, accessibility manager and manager callback. Shown, the view
 * sits at the bottom of the parent, just above the anchor.
 */
public final class Snackbar {
    // The theme's button and text styles for a snackbar
    public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public final ViewGroup view;
    public int duration;
    public boolean hasAction;
    public Anchor anchor;
    public final AccessibilityManager accessibilityManager;
    public final SnackbarManager.Callback managerCallback;
    private final ViewGroup parent;

    // The content doubles as the library's animation callback, which is not needed here.
    public Snackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        this.view = new FrameLayout(context);
        this.view.addView(content);
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // The manager shows and dismisses the snackbar through it; after a dismiss the manager
        // shows the next one queued.
        this.managerCallback = new SnackbarManager.Callback() {
            @Override
            public void show() {
                Snackbar.this.show();
            }

            @Override
            public void dismiss(int event) {
                hide();
                SnackbarManager.getInstance().onDismissed(this);
            }
        };
    }

    /**
     * The view is added at once, without Material's slide-in animation.
     */
    void show() {
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * The view is removed at once, with no exit animation. The anchor's listeners are dropped
     * first.
     */
    void hide() {
        if (anchor != null) {
            anchor.unregister();
        }
        parent.removeView(view);
    }

    // Dismissed through the manager, which then shows the next snackbar
    public void dismiss() {
        SnackbarManager manager = SnackbarManager.getInstance();
        synchronized (manager.lock) {
            // Only the shown snackbar is dismissed. Material's manager also dismisses a queued
            // one, which here stays queued.
            if (manager.isCurrentSnackbarLocked(managerCallback)) {
                manager.cancelSnackbarLocked(manager.currentSnackbar, 1);
            }
        }
    }

    void placeAbove(View anchor) {
        if (view.getParent() != parent) {
            return;
        }
        Rect rect = new Rect();
        anchor.getDrawingRect(rect);
        parent.offsetDescendantRectToMyCoords(anchor, rect);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int margin = parent.getHeight() - rect.top;
        if (params.bottomMargin != margin) {
            params.bottomMargin = margin;
            view.setLayoutParams(params);
        }
    }

    /** The anchor listener: while the anchor is attached, each layout keeps the snackbar just above it. */
    public static final class Anchor implements ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
        private final Snackbar snackbar;
        private final View anchor;

        public Anchor(Snackbar snackbar, View anchor) {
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

        public void unregister() {
            anchor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            anchor.removeOnAttachStateChangeListener(this);
        }
    }

    /** The action's click: runs the action's listener, then dismisses. */
    public static final class ActionClickListener implements View.OnClickListener {
        private final Snackbar snackbar;
        private final View.OnClickListener listener;

        public ActionClickListener(Snackbar snackbar, View.OnClickListener listener) {
            this.snackbar = snackbar;
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            listener.onClick(view);
            snackbar.dismiss();
        }
    }
}
