package compat;

import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import helper.FragmentHelper;

/** Stand-in for AppCompat's toolbar action bar: the toolbar shows the title and the options menu. */
public final class ToolbarActionBar extends FragmentHelper {
    public final Toolbar toolbar;
    public final Runnable menuCallback;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, DrawerToggle windowCallback) {
        this.toolbar = toolbar;
        toolbar.setTitle(title);
        menuCallback = () -> {
            Menu menu = toolbar.getMenu();
            menu.clear();
            if (!windowCallback.createMenu(menu)) {
                menu.clear();
            }
        };
    }

    /**
     * Always retitles the toolbar; AppCompat's keeps a title set directly on the bar.
     */
    @Override
    public void setWindowTitle(CharSequence title) {
        toolbar.setTitle(title);
    }
}
