package navui;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import binding.ToolbarBinding;

import com.bytedance.volc.cloudphonesuite.R;

import compat.AppCompatActivityBase;
import compat.ToolbarActionBar;

import java.util.Set;

import navigation.ActivityResultHandler;

/**
 * Stand-in for the navigation UI's action-bar listener: the title follows the destination's label;
 * on a top-level destination (the configuration's primary set) with a drawer (its secondary), the
 * toolbar shows a drawer indicator that opens the drawer.
 */
public final class ConfigListener implements ActivityResultHandler.DestinationListener {
    private final AppCompatActivityBase activity;
    private final ToolbarBinding configuration;

    public ConfigListener(AppCompatActivityBase activity, ToolbarBinding configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(ActivityResultHandler controller, int id, CharSequence label) {
        activity.setTitle(label);
        Toolbar toolbar = ((ToolbarActionBar) activity.getCompatDelegate().actionBar).toolbar;
        DrawerLayout drawer = (DrawerLayout) configuration.secondary;
        if (((Set<?>) configuration.primary).contains(id) && drawer != null) {
            toolbar.setNavigationIcon(R.drawable.ic_drawer);
            toolbar.setNavigationContentDescription(R.string.open_drawer);
            toolbar.setNavigationOnClickListener(v -> drawer.open());
        } else {
            // On other destinations this stub removes the icon, unlike AndroidX's navigation UI,
            // which shows an up arrow there.
            toolbar.setNavigationIcon(null);
        }
    }
}
