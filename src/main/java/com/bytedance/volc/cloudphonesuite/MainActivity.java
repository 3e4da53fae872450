/*
 * Main screen of the app. On creation it asks for location, phone-state and storage permissions,
 * inflates a drawer layout and installs its toolbar as the action bar through the compat delegate.
 * It then wires up the floating button, a drawer navigation configuration with three top-level
 * destinations, and listeners that keep the toolbar and the navigation view in step with the
 * navigation controller. The permission answer comes back in onRequestPermissionsResult under
 * request code 100, and the activity closes if any group is refused. selectParas opens a
 * multi-choice dialog whose state lives in the shared DeviceParameterManager.
 */
package com.bytedance.volc.cloudphonesuite;

import binding.ToolbarBinding;

import layout.LayoutBinding;

import helper.FragmentHelper;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.collection.DeviceParameterManager;
import app.ui2.MultiChoiceListener;
import app.ui2.ParamSaveSnackbarClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import dialog.AlertBuilderHolder;

import fragment.NavigationListener;

import navigation.ActivityResultHandler;

import compat.ActionBarDelegate;
import compat.AlertParams;
import compat.AppCompatActivityBase;
import compat.CompatCallback;
import compat.ContextAvailableCallback;
import compat.ToolbarActionBar;
import compat.WindowActionBar;

import navui.ConfigListener;
import navui.NavigationSync;

import java.lang.ref.WeakReference;
import java.util.HashSet;

import support.LibraryRegistry;
import support.SystemProperties;

import runtime.Checks;

import permission.PermissionCompat;

public class MainActivity extends AppCompatActivityBase {
    /**
     * Root binding that holds the drawer, the app bar binding and the navigation view. It is set
     * in onCreate and read later by the navigation wiring.
     */
    public LayoutBinding binding;

    /**
     * Drawer navigation configuration built from the three top-level destination IDs and the
     * drawer. It is set in onCreate and passed to ConfigListener.
     */
    public ToolbarBinding configuration;

    /**
     * Both registrations happen in the constructor, so the saved-state callback and the
     * context-available listener are in place before onCreate runs.
     */
    public MainActivity() {
        ((LibraryRegistry) savedStateController.registry).register("androidx:appcompat", new CompatCallback(this));
        addContextAvailableListener(new ContextAvailableCallback(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The request is sent when any of the five is denied.
        if (PermissionCompat.checkPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED || PermissionCompat.checkPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED || PermissionCompat.checkPermission(this, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED || PermissionCompat.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || PermissionCompat.checkPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            // The order of this array matters. onRequestPermissionsResult reads results 0 and 1 as
            // location, 2 as phone state, and 3 and 4 as storage. Request code 100 is the code
            // that callback matches.
            PermissionCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 100);
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.activity_main, null, false);
        View containerView = SystemProperties.findChild(inflate, R.id.container);
        // Views are looked up one by one, and the first missing one stops setup with a
        // NullPointerException that names its resource.
        if (containerView != null) {
            // missingId always holds the ID being looked up, so the exception below names the fab
            // if the fab is absent and the toolbar if the toolbar is absent.
            int missingId = R.id.fab;
            FloatingActionButton floatingActionButton = (FloatingActionButton) SystemProperties.findChild(containerView, R.id.fab);
            if (floatingActionButton != null) {
                missingId = R.id.toolbar;
                Toolbar toolbar = (Toolbar) SystemProperties.findChild(containerView, R.id.toolbar);
                if (toolbar != null) {
                    ToolbarBinding appBarBinding = new ToolbarBinding(floatingActionButton, 18, toolbar);
                    // The root of the inflated layout is itself the drawer, and it serves both as
                    // the binding root and as the binding's drawer field.
                    DrawerLayout drawerLayout = (DrawerLayout) inflate;
                    NavigationView navigationView = (NavigationView) SystemProperties.findChild(inflate, R.id.nav_view);
                    if (navigationView != null) {
                        this.binding = new LayoutBinding(drawerLayout, appBarBinding, drawerLayout, navigationView);
                        setContentView(drawerLayout);
                        Toolbar toolbar2 = (Toolbar) ((ToolbarBinding) this.binding.appBar).secondary;
                        ActionBarDelegate delegate = (ActionBarDelegate) getCompatDelegate();
                        // The toolbar swap runs only when the delegate's host is an Activity;
                        // otherwise the existing action bar is left in place.
                        if (delegate.host instanceof Activity) {
                            delegate.ensureDecor();
                            FragmentHelper fragmentHelper = delegate.actionBar;
                            // An action bar supplied by the window decor cannot be replaced by the
                            // toolbar, so the theme must not request one.
                            if (fragmentHelper instanceof WindowActionBar) {
                                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
                            }
                            // The cached and current action bars are dropped, and the old one is
                            // released, before the toolbar-backed one takes over.
                            delegate.actionBarCache = null;
                            if (fragmentHelper != null) {
                                fragmentHelper.release();
                            }
                            delegate.actionBar = null;
                            if (toolbar2 != null) {
                                Object obj = delegate.host;
                                // The title comes from the activity when the host is one;
                                // otherwise it falls back to the delegate's stored title.
                                CharSequence title = obj instanceof Activity ? ((Activity) obj).getTitle() : delegate.title;
                                ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar2, title, delegate.windowCallback);
                                delegate.actionBar = toolbarActionBar;
                                // Window menu callbacks are routed to the toolbar action bar. With
                                // no toolbar they are cleared, so no stale action bar receives
                                // them.
                                delegate.windowCallback.actionBarCallback = toolbarActionBar.menuCallback;
                                toolbar2.setBackInvokedCallbackEnabled(true);
                            } else {
                                delegate.windowCallback.actionBarCallback = null;
                            }
                            // Rebuilds the options menu so it appears on the newly attached action
                            // bar.
                            delegate.refreshMenu();
                        }
                        ((FloatingActionButton) ((ToolbarBinding) this.binding.appBar).primary).setOnClickListener(new ParamSaveSnackbarClick());
                        LayoutBinding layoutBinding = this.binding;
                        DrawerLayout drawerLayout2 = (DrawerLayout) layoutBinding.drawerLayout;
                        // Exactly these three destinations are treated as top level when the
                        // drawer configuration is built.
                        int[] topLevelIds = {R.id.nav_home, R.id.nav_dashboard, R.id.nav_add};
                        HashSet hashSet = new HashSet();
                        for (int i = 0; i < 3; i++) {
                            hashSet.add(topLevelIds[i]);
                        }
                        this.configuration = new ToolbarBinding(hashSet, 11, drawerLayout2);
                        ActivityResultHandler activityResultHandler = FragmentHelper.navControllerOf(this);
                        ToolbarBinding configuration = this.configuration;
                        Checks.checkNotNull("configuration", configuration);
                        activityResultHandler.addListener(new ConfigListener(this, configuration));
                        NavigationView navigationView2 = (NavigationView) layoutBinding.navView;
                        Checks.checkNotNull("navigationView", navigationView2);
                        navigationView2.setNavigationItemSelectedListener(new NavigationListener(activityResultHandler, navigationView2));
                        // The weak reference lets the navigation view be garbage-collected even
                        // though the controller keeps holding the NavigationSync listener.
                        WeakReference weakReference = new WeakReference(navigationView2);
                        activityResultHandler.addListener(new NavigationSync(weakReference, activityResultHandler));
                        return;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.nav_view)));
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(containerView.getResources().getResourceName(missingId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.container)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated main menu visible.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only answers to request 100 are handled. An empty result array, which Android delivers
        // when the request is interrupted, is ignored.
        if (requestCode == 100 && grantResults.length > 0) {
            // Each refused group shows its own toast and finishes the activity. The checks do not
            // return early, so several refusals show several toasts.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "无法使用定位权限", Toast.LENGTH_SHORT).show();
                finish();
            }
            if (grantResults[2] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "无法获取移动网络信息", Toast.LENGTH_SHORT).show();
                finish();
            }
            if (grantResults[3] != PackageManager.PERMISSION_GRANTED || grantResults[4] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "无法访问文件系统", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    /**
     * Builds the parameter-selection dialog. Items are DeviceParameterManager's parameter names
     * and the check states come from the manager's selected array. Toggles reach the manager
     * through MultiChoiceListener, and the manager itself handles the confirm button.
     */
    public void selectParas(MenuItem item) {
        DeviceParameterManager deviceParameterManager = DeviceParameterManager.INSTANCE;
        AlertBuilderHolder alertBuilderHolder = new AlertBuilderHolder(this);
        AlertParams alertParams = (AlertParams) alertBuilderHolder.params;
        alertParams.title = "参数选择";
        MultiChoiceListener multiChoiceListener = new MultiChoiceListener(deviceParameterManager);
        String[] parameterNames = DeviceParameterManager.parameterNames();
        boolean[] selected = deviceParameterManager.selected;
        alertParams.items = parameterNames;
        alertParams.multiChoiceListener = multiChoiceListener;
        alertParams.checkedItems = selected;
        alertParams.multiChoice = true;
        alertParams.cancelable = false;
        alertParams.negativeText = "取消";
        // The cancel button has no listener; only the confirm button hands control to the manager.
        alertParams.negativeListener = null;
        alertParams.positiveText = "确定";
        alertParams.positiveListener = deviceParameterManager;
        alertBuilderHolder.create().show();
    }
}
