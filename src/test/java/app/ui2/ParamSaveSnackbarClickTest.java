/*
 * Tests the save flow of the floating action button: a tap shows a snackbar, its action writes
 * parameters.json, and the category selection limits which keys are written. Setup joins the
 * collector thread so the /proc and locale parameters exist before any save. Because
 * DeviceParameterManager.INSTANCE is static and outlives each activity, selectAll restores every
 * category after each test.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.volc.cloudphonesuite.MainActivity;
import com.bytedance.volc.cloudphonesuite.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.TreeSet;

import app.collection.DeviceParameterManager;
import app.collection.ParameterCategory;

@RunWith(RobolectricTestRunner.class)
public class ParamSaveSnackbarClickTest {
    private MainActivity activity;
    private ViewGroup container;

    @Before
    public void start() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without this join, a save could run before collection ends and write fewer keys than
        // expected.
        DeviceParameterManager.INSTANCE.outputTarget.viewModel.collecting.join();
        container = activity.findViewById(R.id.container);
    }

    @After
    public void selectAll() {
        Arrays.fill(DeviceParameterManager.INSTANCE.selected, true);
    }

    private SnackbarContentLayout tapFab() {
        activity.findViewById(R.id.fab).performClick();
        // Runs the work posted to the main looper so the snackbar is attached before it is looked
        // for.
        shadowOf(Looper.getMainLooper()).idle();
        return shown();
    }

    private SnackbarContentLayout shown() {
        SnackbarContentLayout found = null;
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            // A shown snackbar is a ViewGroup child of the container whose first child is the
            // SnackbarContentLayout; finding two fails the one-at-a-time assertion.
            if (child instanceof ViewGroup && ((ViewGroup) child).getChildAt(0) instanceof SnackbarContentLayout) {
                assertNull("one snackbar at a time", found);
                found = (SnackbarContentLayout) ((ViewGroup) child).getChildAt(0);
            }
        }
        return found;
    }

    private TreeSet<String> confirmAndReadKeys(SnackbarContentLayout snackbar) throws Exception {
        snackbar.getActionView().performClick();
        // The action click must remove the snackbar at once.
        assertNull(shown());
        File file = new File(activity.getExternalFilesDir(null), "parameters.json");
        TreeSet<String> keys = new TreeSet<>();
        // A TreeSet sorts the keys, so the comparison ignores the order in which JSON keeps them.
        new JSONObject(new String(Files.readAllBytes(file.toPath()))).keys().forEachRemaining(keys::add);
        return keys;
    }

    @Test
    public void confirmSavesTheSelectedParameters() throws Exception {
        SnackbarContentLayout snackbar = tapFab();
        assertEquals("保存当前参数", snackbar.getMessageView().getText().toString());
        assertEquals("确认", snackbar.getActionView().getText().toString());
        int[] snackbarAt = new int[2];
        int[] fabAt = new int[2];
        ((View) snackbar.getParent()).getLocationInWindow(snackbarAt);
        activity.findViewById(R.id.fab).getLocationInWindow(fabAt);
        // The snackbar's bottom edge must touch the top of the fab: the fab's y equals the
        // snackbar's y plus its height.
        assertEquals(fabAt[1], snackbarAt[1] + ((View) snackbar.getParent()).getHeight());
        // All categories are selected, so five keys are written: three /proc entries and the two
        // locale settings, all under TYPE_SETTINGS/Global.
        assertEquals(new TreeSet<>(Arrays.asList("TYPE_SETTINGS/Global/locale_language", "TYPE_SETTINGS/Global/procCpuInfo", "TYPE_SETTINGS/Global/procSysKernelRandomBootId", "TYPE_SETTINGS/Global/procVersion", "TYPE_SETTINGS/Global/time_zone")), confirmAndReadKeys(snackbar));
        // Changing the array directly is enough, because the save reads it at click time; with
        // PROC_INFO off, the three /proc keys are dropped.
        DeviceParameterManager.INSTANCE.selected[ParameterCategory.PROC_INFO.ordinal()] = false;
        assertEquals(new TreeSet<>(Arrays.asList("TYPE_SETTINGS/Global/locale_language", "TYPE_SETTINGS/Global/time_zone")), confirmAndReadKeys(tapFab()));
    }

    @Test
    public void snackbarTimesOutAndASecondTapReplacesIt() {
        View fab = activity.findViewById(R.id.fab);
        fab.performClick();
        SnackbarContentLayout first = shown();
        fab.performClick();
        // A second tap replaces the first snackbar rather than stacking it, and shown() would fail
        // if both were attached.
        SnackbarContentLayout second = shown();
        assertNotSame(first, second);
        // The snackbar lasts exactly 2750 ms: after 2749 ms it is still shown, and one more
        // millisecond removes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2749));
        assertEquals(second, shown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertNull(shown());
    }
}
