package app.ui2;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;

import app.collection.ParameterHandler;

/**
 * Shows a snackbar offering to save the current parameters, anchored to a fixed view inside the
 * nearest suitable parent.
 */
public final class ParamSaveSnackbarClick implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        int[] styleAttrs = Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS;
        View current = view;
        ViewGroup found = null;
        // Walk up the hierarchy looking for a CoordinatorLayout or the content FrameLayout
        while (true) {
            if (current instanceof CoordinatorLayout) {
                found = (ViewGroup) current;
                break;
            } else if (current instanceof FrameLayout) {
                // android.R.id.content
                if (current.getId() == 16908290) {
                    found = (ViewGroup) current;
                    break;
                }
                // A plain FrameLayout is kept only as a fallback and the walk continues, so an
                // outer CoordinatorLayout or content frame wins.
                found = (ViewGroup) current;
            }
            if (current != null) {
                ViewParent parent = current.getParent();
                if (parent instanceof View) {
                    current = (View) parent;
                } else {
                    current = null;
                }
            }
            if (current != null) {

            }else {
                break;
            }
        }
        ViewGroup parent = found;
        if (parent == null) {
            // Reached only when no FrameLayout or CoordinatorLayout exists anywhere above the
            // clicked view.
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parent.getContext();
        LayoutInflater from = LayoutInflater.from(context);
        TypedArray attrs = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
        int action_b2 = attrs.getResourceId(0, -1);
        int maxwidth = attrs.getResourceId(1, -1);
        attrs.recycle();
        // The first layout is used only when both style attributes resolve; either being -1
        // selects the other layout.
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) from.inflate(action_b2 != -1 && maxwidth != -1 ? 2131427418 : 2131427364, parent, false);
        Snackbar snackBar = new Snackbar(context, parent, contentLayout, contentLayout);
        ((SnackbarContentLayout) snackBar.view.getChildAt(0)).getMessageView().setText("保存当前参数");
        // Duration 0 goes through the accessibility adjustment below; only -2 is passed through
        // unchanged.
        snackBar.duration = 0;
        ParameterHandler instance = ParameterHandler.instance;
        Button actionView = ((SnackbarContentLayout) snackBar.view.getChildAt(0)).getActionView();
        // The action is offered only when a ParameterHandler instance exists; otherwise the button
        // is gone (8 is View.GONE) and has no listener.
        if (TextUtils.isEmpty("确认") || instance == null) {
            actionView.setVisibility(8);
            actionView.setOnClickListener(null);
            snackBar.hasAction = false;
        } else {
            snackBar.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText("确认");
            actionView.setOnClickListener(new Snackbar.ActionClickListener(snackBar, instance));
        }
        // The anchor is searched only inside the found parent, and its absence is an error rather
        // than an unanchored snackbar.
        current = parent.findViewById(2131230915);
        if (current == null) {
            throw new IllegalArgumentException("Unable to find anchor view with id: 2131230915");
        }
        Snackbar.Anchor anchorView = snackBar.anchor;
        if (anchorView != null) {
            anchorView.unregister();
        }
        Snackbar.Anchor newAnchor = new Snackbar.Anchor(snackBar, current);
        // The layout listener is added only if already attached; the attach-state listener is
        // always added, covering later attachment.
        if (current.isAttachedToWindow()) {
            current.getViewTreeObserver().addOnGlobalLayoutListener(newAnchor);
        }
        current.addOnAttachStateChangeListener(newAnchor);
        snackBar.anchor = newAnchor;
        SnackbarManager instance2 = SnackbarManager.getInstance();
        int duration = snackBar.duration;
        if (duration == -2) {
            duration = -2;
        } else {
            int sdkInt = Build.VERSION.SDK_INT;
            AccessibilityManager accessibilityManager = snackBar.accessibilityManager;
            // From API 29 the accessibility manager decides the timeout, with flag 4 included only
            // when an action is shown.
            if (sdkInt >= 29) {
                duration = accessibilityManager.getRecommendedTimeoutMillis(duration, (snackBar.hasAction ? 4 : 0) | 3);
            } else {
                // Before API 29, an action shown while touch exploration is on keeps the snackbar
                // up with -2.
                if (snackBar.hasAction && accessibilityManager.isTouchExplorationEnabled()) {
                    duration = -2;
                }
            }
        }
        SnackbarManager.Callback callback = snackBar.managerCallback;
        // If this callback is already current, only its duration changes and its pending messages
        // are dropped before rescheduling.
        synchronized (instance2.lock) {
            if (instance2.isCurrentSnackbarLocked(callback)) {
                SnackbarManager.SnackbarRecord record = (SnackbarManager.SnackbarRecord) instance2.currentSnackbar;
                record.duration = duration;
                ((Handler) instance2.handler).removeCallbacksAndMessages(record);
                instance2.scheduleTimeoutLocked((SnackbarManager.SnackbarRecord) instance2.currentSnackbar);
                return;
            }
            SnackbarManager.SnackbarRecord nextRecord = (SnackbarManager.SnackbarRecord) instance2.nextSnackbar;
            // A queued record for the same callback is updated in place instead of being replaced.
            if (nextRecord != null && callback != null && nextRecord.callback.get() == callback) {
                ((SnackbarManager.SnackbarRecord) instance2.nextSnackbar).duration = duration;
            } else {
                instance2.nextSnackbar = new SnackbarManager.SnackbarRecord(duration, callback);
            }
            SnackbarManager.SnackbarRecord currentRecord = (SnackbarManager.SnackbarRecord) instance2.currentSnackbar;
            // The current slot is cleared for showNextSnackbarLocked() only when it is empty or
            // cancelSnackbarLocked(currentRecord, 4) returns false.
            if (currentRecord == null || !instance2.cancelSnackbarLocked(currentRecord, 4)) {
                instance2.currentSnackbar = null;
                instance2.showNextSnackbarLocked();
            }

        }
    }
}
