/*
 * Robolectric tests of MainActivity: its first screen, the runtime permission request, recreation,
 * the theme check, the parameter selection dialog and drawer navigation. Each test builds a fresh
 * activity through resume. DeviceParameterManager.INSTANCE is shared across activities, so
 * selectAll puts every category back after each test.
 */
package com.bytedance.volc.cloudphonesuite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.collection.DeviceParameterManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static MainActivity start() {
        // setup() runs the activity through create, start and resume, so views and menus exist on
        // return.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void selectAll() {
        Arrays.fill(DeviceParameterManager.INSTANCE.selected, true);
    }

    @Test
    public void startShowsToolbarFabAndCollectionScreen() {
        MainActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Home", toolbar.getTitle().toString());
        assertEquals("参数选择", toolbar.getMenu().findItem(R.id.action_select).getTitle().toString());
        assertTrue(activity.findViewById(R.id.fab).isShown());
        assertTrue(((ViewGroup) activity.findViewById(R.id.nav_host_fragment)).findViewById(R.id.procInfoText).isShown());
        // The drawer starts closed.
        assertFalse(((DrawerLayout) activity.binding.drawerLayout).isOpen());
    }

    @Test
    public void permissionsRequestedWhenAllDeniedAndADeniedGroupFinishes() {
        MainActivity activity = start();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        // Five permissions are asked together under request code 100, in this order.
        assertArrayEquals(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, request.requestedPermissions);
        // 0 is PERMISSION_GRANTED, so with every result granted the activity keeps running.
        activity.onRequestPermissionsResult(100, request.requestedPermissions, new int[]{0, 0, 0, 0, 0});
        assertFalse(activity.isFinishing());
        // -1 is PERMISSION_DENIED; one denial, here the coarse location in the second position,
        // shows the toast and finishes the activity.
        activity.onRequestPermissionsResult(100, request.requestedPermissions, new int[]{0, -1, 0, 0, 0});
        assertEquals("无法使用定位权限", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionsRequestedUntilAllAreGranted() {
        // Granted permissions stay on the application across both start() calls; with only
        // location granted, a request is still made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        assertNotNull(shadowOf(start()).getLastRequestedPermission());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // With all five granted, no request is made.
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void recreatedActivityComesBackWhole() {
        // recreate destroys the activity and builds it again from its saved state.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().recreate();
        Toolbar toolbar = controller.get().findViewById(R.id.toolbar);
        assertEquals("Home", toolbar.getTitle().toString());
        assertNotNull(toolbar.getMenu().findItem(R.id.action_select));
        assertTrue(controller.get().findViewById(R.id.procInfoText).isShown());
    }

    @Test
    public void windowActionBarThemeIsRefused() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        controller.get().setTheme(android.R.style.Theme_Material_Light);
        // This framework theme gives the window its own action bar, so installing the toolbar as
        // the action bar during create must throw.
        IllegalStateException e = assertThrows(IllegalStateException.class, controller::create);
        assertTrue(e.getMessage().startsWith("This Activity already has an action bar supplied by the window decor."));
    }

    private static ListView openSelection(MainActivity activity) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_select, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    }

    @Test
    public void selectionDialogHidesUncheckedCategories() {
        MainActivity activity = start();
        ListView list = openSelection(activity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("参数选择", shadowOf(dialog).getTitle().toString());
        // The dialog cannot be cancelled, so only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
        // One row per ParameterCategory.
        assertEquals(9, list.getCount());
        shadowOf(list).performItemClick(1);
        // Rows 1 and 4 are the ordinals of PROC_INFO and LOCALE; both start checked, so these taps
        // uncheck them.
        shadowOf(list).performItemClick(4);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the positive button, the unchecked categories' views are GONE, while SETTINGS
        // (ordinal 2) stays visible.
        assertEquals(View.GONE, activity.findViewById(R.id.procInfoText).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.localeText).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.settingsText).getVisibility());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void selectionDialogOpensCheckedFromTheSelection() {
        // Index 2 is SETTINGS; the dialog must open with its rows checked from the current
        // selection.
        DeviceParameterManager.INSTANCE.selected[2] = false;
        ListView list = openSelection(start());
        assertTrue(list.isItemChecked(1));
        assertFalse(list.isItemChecked(2));
    }

    @Test
    public void drawerItemNavigatesChecksAndCloses() {
        MainActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ArrayList<View> indicator = new ArrayList<>();
        // The navigation icon is found through its open_drawer content description, and clicking
        // it opens the drawer.
        toolbar.findViewsWithText(indicator, activity.getString(R.string.open_drawer), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        indicator.get(0).performClick();
        DrawerLayout drawer = (DrawerLayout) activity.binding.drawerLayout;
        assertTrue(drawer.isOpen());
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        View screen = activity.findViewById(R.id.procInfoText);
        navigationView.getChildAt(0).performClick();
        assertFalse(drawer.isOpen());
        assertTrue(navigationView.getMenu().findItem(R.id.nav_home).isChecked());
        assertEquals("Home", toolbar.getTitle().toString());
        // Picking the current destination closes the drawer and keeps the same screen view, so the
        // fragment is not rebuilt.
        assertSame(screen, activity.findViewById(R.id.procInfoText));
    }

    @Test
    public void itemOutsideTheGraphChangesNothing() {
        MainActivity activity = start();
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // Adds an item whose id the test treats as lying outside the navigation graph.
        navigationView.getMenu().add(0, R.id.nav_dashboard, 1, "Dashboard");
        DrawerLayout drawer = (DrawerLayout) activity.binding.drawerLayout;
        drawer.open();
        View screen = activity.findViewById(R.id.procInfoText);
        navigationView.getChildAt(1).performClick();
        assertTrue(drawer.isOpen());
        assertTrue(navigationView.getMenu().findItem(R.id.nav_home).isChecked());
        // Clicking it leaves the drawer open, keeps home checked and keeps the same screen.
        assertSame(screen, activity.findViewById(R.id.procInfoText));
    }
}
