package compat;

import android.app.Activity;
import android.view.Menu;
import android.view.Window;

/**
 * Stand-in for AppCompat's window callback: menus are made by the activity; actionBarCallback
 * fills the action bar's menu, null while there is no such bar.
 */
public final class DrawerToggle {
    public final Activity host;
    public Runnable actionBarCallback;

    public DrawerToggle(Activity host) {
        this.host = host;
    }

    public boolean createMenu(Menu menu) {
        return host.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu) && host.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
    }
}
