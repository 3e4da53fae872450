package compat;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;

import helper.FragmentHelper;

/** Stand-in for AppCompat's delegate: the action bar, the window callback and the title. */
public final class ActionBarDelegate {
    private static final String TITLE_KEY = "title";

    public final Activity host;
    public FragmentHelper actionBar;
    public Object actionBarCache;
    public CharSequence title;
    public DrawerToggle windowCallback;

    public ActionBarDelegate(Activity host) {
        this.host = host;
    }

    // Runs when the activity is created, with the state saveState gave before a recreation
    public void onCreate(Bundle savedState) {
        windowCallback = new DrawerToggle(host);
        if (savedState != null) {
            host.setTitle(savedState.getCharSequence(TITLE_KEY));
        }
    }

    public Bundle saveState() {
        Bundle state = new Bundle();
        state.putCharSequence(TITLE_KEY, title);
        return state;
    }

    // A theme that asks for a window action bar gets the window decor's
    public void ensureDecor() {
        TypedArray a = host.obtainStyledAttributes(new int[]{android.R.attr.windowActionBar});
        if (actionBar == null && a.getBoolean(0, false)) {
            actionBar = new WindowActionBar();
        }
        a.recycle();
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        if (actionBar != null) {
            actionBar.setWindowTitle(title);
        }
    }

    // Fills the action bar's menu again from the activity's options menu
    public void refreshMenu() {
        if (windowCallback.actionBarCallback != null) {
            windowCallback.actionBarCallback.run();
        }
    }
}
