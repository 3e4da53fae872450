/*
 * Click handler that builds a long-duration Snackbar offering to save the current parameters, then
 * queues it with the shared SnackbarManager. It first climbs from the clicked view to a suitable
 * parent container. It inflates the snackbar content from theme attributes and wires the action
 * button to ParameterHandler.instance when one exists. It anchors the bar to the fab view inside
 * that parent. Finally, it adjusts the duration for accessibility and updates the manager's
 * current or next record under its lock.
 */
package app.ui2;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bytedance.volc.cloudphonesuite.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;

import app.collection.ParameterHandler;

public final class ParamSaveSnackbarClick implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // A CoordinatorLayout, or the FrameLayout with id android.R.id.content, ends the climb at
        // once. Any other FrameLayout is remembered and overwritten by higher ones. For example,
        // with no CoordinatorLayout and no content frame, found becomes the outermost FrameLayout
        // seen.
        View current = view;
        ViewGroup found = null;
        // Walk up the hierarchy looking for a CoordinatorLayout or the content FrameLayout
        while (true) {
            if (current instanceof CoordinatorLayout) {
                found = (ViewGroup) current;
                break;
            } else if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    found = (ViewGroup) current;
                    break;
                }
                found = (ViewGroup) current;
            }
            // A null clicked view, or a parent that is not a View, sets current to null and ends
            // the loop with whatever was found so far.
            if (current != null) {
                ViewParent parent = current.getParent();
                if (parent instanceof View) {
                    current = (View) parent;
                } else {
                    current = null;
                }
            }
            if (current == null) {
                break;
            }
        }
        ViewGroup parent = found;
        if (parent == null) {
            // This is reached when the climb met no FrameLayout or CoordinatorLayout at all,
            // including when the view passed in is null.
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parent.getContext();
        LayoutInflater from = LayoutInflater.from(context);
        // The styled content layout is used only when both theme attributes resolve. If either
        // lookup returns -1, the plain layout is inflated.
        TypedArray attrs = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
        int buttonStyle = attrs.getResourceId(0, -1);
        int textViewStyle = attrs.getResourceId(1, -1);
        attrs.recycle();
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) from.inflate(buttonStyle != -1 && textViewStyle != -1 ? R.layout.snackbar_content_styled : R.layout.snackbar_content, parent, false);
        Snackbar snackBar = new Snackbar(context, parent, contentLayout, contentLayout);
        ((SnackbarContentLayout) snackBar.view.getChildAt(0)).getMessageView().setText("保存当前参数");
        // In the Material Snackbar, 0 is LENGTH_LONG.
        snackBar.duration = 0;
        ParameterHandler parameterHandler = ParameterHandler.instance;
        Button actionView = ((SnackbarContentLayout) snackBar.view.getChildAt(0)).getActionView();
        // The action is offered only when a ParameterHandler instance exists; otherwise the button
        // is gone and has no listener.
        if (parameterHandler == null) {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackBar.hasAction = false;
        } else {
            snackBar.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText("确认");
            actionView.setOnClickListener(new Snackbar.ActionClickListener(snackBar, parameterHandler));
        }
        // The fab must be a descendant of the chosen parent, or no snackbar is shown and an
        // exception is thrown.
        View anchor = parent.findViewById(R.id.fab);
        if (anchor == null) {
            throw new IllegalArgumentException("Unable to find anchor view with id: " + R.id.fab);
        }
        // An existing anchor is unregistered first, so two anchors never track this snackbar at
        // the same time.
        Snackbar.Anchor oldAnchor = snackBar.anchor;
        if (oldAnchor != null) {
            oldAnchor.unregister();
        }
        Snackbar.Anchor newAnchor = new Snackbar.Anchor(snackBar, anchor);
        // The layout listener is added only while the fab is attached. The attach-state listener
        // is added regardless, so the anchor also receives later attach and detach changes.
        if (anchor.isAttachedToWindow()) {
            anchor.getViewTreeObserver().addOnGlobalLayoutListener(newAnchor);
        }
        anchor.addOnAttachStateChangeListener(newAnchor);
        snackBar.anchor = newAnchor;
        SnackbarManager manager = SnackbarManager.getInstance();
        int duration = snackBar.duration;
        // In the Material Snackbar, -2 is LENGTH_INDEFINITE, and an indefinite duration is left
        // unchanged.
        if (duration != -2) {
            AccessibilityManager accessibilityManager = snackBar.accessibilityManager;
            // From API 29 the accessibility manager decides the timeout, with the controls flag
            // included only when an action is shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                duration = accessibilityManager.getRecommendedTimeoutMillis(duration, (snackBar.hasAction ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0) | AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
            } else {
                if (snackBar.hasAction && accessibilityManager.isTouchExplorationEnabled()) {
                    // Below API 29, an action combined with touch exploration makes the bar
                    // indefinite.
                    duration = -2;
                }
            }
        }
        SnackbarManager.Callback callback = snackBar.managerCallback;
        synchronized (manager.lock) {
            // If this snackbar is already showing, only its duration changes and its timeout is
            // rescheduled. Nothing new is queued.
            if (manager.isCurrentSnackbarLocked(callback)) {
                SnackbarManager.SnackbarRecord record = manager.currentSnackbar;
                record.duration = duration;
                manager.handler.removeCallbacksAndMessages(record);
                manager.scheduleTimeoutLocked(manager.currentSnackbar);
                return;
            }
            SnackbarManager.SnackbarRecord nextRecord = manager.nextSnackbar;
            // A pending record for the same callback just gets the new duration. Otherwise the new
            // record replaces whatever was queued next.
            if (nextRecord != null && callback != null && nextRecord.callback.get() == callback) {
                manager.nextSnackbar.duration = duration;
            } else {
                manager.nextSnackbar = new SnackbarManager.SnackbarRecord(duration, callback);
            }
            SnackbarManager.SnackbarRecord currentRecord = manager.currentSnackbar;
            // The current slot is cleared for showNextSnackbarLocked() only when it is empty or
            // cancelSnackbarLocked(currentRecord, 4) returns false.
            if (currentRecord == null || !manager.cancelSnackbarLocked(currentRecord, 4)) {
                // Clearing the current slot before showNextSnackbarLocked lets the queued record
                // take its place at once.
                manager.currentSnackbar = null;
                manager.showNextSnackbarLocked();
            }
        }
    }
}
