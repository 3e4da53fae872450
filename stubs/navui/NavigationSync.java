package navui;

import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

import navigation.ActivityResultHandler;

/**
 * Stand-in for the navigation UI's navigation-view listener: checks the item of the destination
 * shown; once the view is gone, it removes itself from the controller.
 */
public final class NavigationSync implements ActivityResultHandler.DestinationListener {
    private final WeakReference<NavigationView> viewReference;
    private final ActivityResultHandler controller;

    public NavigationSync(WeakReference<NavigationView> viewReference, ActivityResultHandler controller) {
        this.viewReference = viewReference;
        this.controller = controller;
    }

    @Override
    public void onDestinationChanged(ActivityResultHandler source, int id, CharSequence label) {
        NavigationView view = viewReference.get();
        if (view == null) {
            controller.removeListener(this);
            return;
        }
        Menu menu = view.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Only an exact id match is checked, unlike AndroidX, which also matches the
            // destination's parent graphs.
            item.setChecked(item.getItemId() == id);
        }
    }
}
