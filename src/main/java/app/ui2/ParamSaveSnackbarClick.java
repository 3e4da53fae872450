package app.ui2;

import C.b_2;

import K.U_2;

import V.v_2;

import Y0.f_2;
import Y0.g_2;
import Y0.l_2;
import Y0.m_2;
import Y0.o_2;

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

import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.WeakHashMap;

import app.collection.ParameterHandler;

/**
 * Shows a snackbar offering to save the current parameters, anchored to a fixed view inside the
 * nearest suitable parent.
 */
public final class ParamSaveSnackbarClick implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        int[] styleAttrs = m_2.E;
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
        TypedArray attrs = context.obtainStyledAttributes(m_2.E);
        int action_b2 = attrs.getResourceId(0, -1);
        int maxwidth = attrs.getResourceId(1, -1);
        attrs.recycle();
        // The first layout is used only when both style attributes resolve; either being -1
        // selects the other layout.
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) from.inflate(action_b2 != -1 && maxwidth != -1 ? 2131427418 : 2131427364, parent, false);
        m_2 snackBar = new m_2(context, parent, contentLayout, contentLayout);
        ((SnackbarContentLayout) snackBar.i.getChildAt(0)).getMessageView().setText("保存当前参数");
        // Duration 0 goes through the accessibility adjustment below; only -2 is passed through
        // unchanged.
        snackBar.k = 0;
        ParameterHandler instance = ParameterHandler.instance;
        Button actionView = ((SnackbarContentLayout) snackBar.i.getChildAt(0)).getActionView();
        // The action is offered only when a ParameterHandler instance exists; otherwise the button
        // is gone (8 is View.GONE) and has no listener.
        if (TextUtils.isEmpty("确认") || instance == null) {
            actionView.setVisibility(8);
            actionView.setOnClickListener(null);
            snackBar.D = false;
        } else {
            snackBar.D = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText("确认");
            actionView.setOnClickListener(new l_2(snackBar, instance));
        }
        // The anchor is searched only inside the found parent, and its absence is an error rather
        // than an unanchored snackbar.
        current = parent.findViewById(2131230915);
        if (current == null) {
            throw new IllegalArgumentException("Unable to find anchor view with id: 2131230915");
        }
        g_2 anchorView = snackBar.l;
        if (anchorView != null) {
            anchorView.a();
        }
        g_2 newAnchor = new g_2(snackBar, current);
        WeakHashMap weakHashMap = U_2.a;
        // The layout listener is added only if already attached; the attach-state listener is
        // always added, covering later attachment.
        if (current.isAttachedToWindow()) {
            current.getViewTreeObserver().addOnGlobalLayoutListener(newAnchor);
        }
        current.addOnAttachStateChangeListener(newAnchor);
        snackBar.l = newAnchor;
        v_2 instance2 = v_2.p();
        int duration = snackBar.k;
        if (duration == -2) {
            duration = -2;
        } else {
            int sdkInt = Build.VERSION.SDK_INT;
            AccessibilityManager accessibilityManager = snackBar.C;
            // From API 29 the accessibility manager decides the timeout, with flag 4 included only
            // when an action is shown.
            if (sdkInt >= 29) {
                duration = b_2.b(accessibilityManager, duration, (snackBar.D ? 4 : 0) | 3);
            } else {
                // Before API 29, an action shown while touch exploration is on keeps the snackbar
                // up with -2.
                if (snackBar.D && accessibilityManager.isTouchExplorationEnabled()) {
                    duration = -2;
                }
            }
        }
        f_2 callback = snackBar.v;
        // If this callback is already current, only its duration changes and its pending messages
        // are dropped before rescheduling.
        synchronized (instance2.a) {
            if (instance2.q(callback)) {
                o_2 record = (o_2) instance2.c;
                record.b = duration;
                ((Handler) instance2.b).removeCallbacksAndMessages(record);
                instance2.v((o_2) instance2.c);
                return;
            }
            o_2 nextRecord = (o_2) instance2.d_2;
            // A queued record for the same callback is updated in place instead of being replaced.
            if (nextRecord != null && callback != null && nextRecord.a.get() == callback) {
                ((o_2) instance2.d_2).b = duration;
            } else {
                instance2.d_2 = new o_2(duration, callback);
            }
            o_2 currentRecord = (o_2) instance2.c;
            // The current slot is cleared for x() only when it is empty or f(currentRecord, 4)
            // returns false.
            if (currentRecord == null || !instance2.f(currentRecord, 4)) {
                instance2.c = null;
                instance2.x();
            }

        }
    }
}
