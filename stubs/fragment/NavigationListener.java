package fragment;

import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import navigation.ActivityResultHandler;

/**
 * Stand-in for the navigation UI's item listener: navigates to the tapped item's destination and,
 * when that worked, closes the drawer holding the navigation view.
 */
public final class NavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    private final ActivityResultHandler controller;
    private final NavigationView navigationView;

    public NavigationListener(ActivityResultHandler controller, NavigationView navigationView) {
        this.controller = controller;
        this.navigationView = navigationView;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (!controller.navigate(item.getItemId())) {
            return false;
        }
        if (navigationView.getParent() instanceof DrawerLayout) {
            ((DrawerLayout) navigationView.getParent()).close();
        }
        return true;
    }
}
