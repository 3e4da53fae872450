/*
 * Starts whatever activity the package manager gives as the launch intent rather than naming
 * MainActivity, waits for collection, then prints the toolbar, both menus and the collection
 * screen's texts. Native graphics mode draws real pixels, and the qualifiers fix the window at
 * 360x640 dp at xhdpi, which is 720x1280 px at a density of 2.
 */
package com.bytedance.volc.cloudphonesuite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import app.collection.DeviceParameterManager;

/**
 * Starts the app as a tap on its launcher icon does, prints what the screen shows and writes a
 * screenshot to target/launch.png. Run with: mvn test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Looks up the activity that the manifest's main/launcher filter names, as the launcher
        // would.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> activityClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        // The collection runs off the main thread; its texts arrive through the main looper.
        DeviceParameterManager.INSTANCE.outputTarget.viewModel.collecting.join();
        shadowOf(Looper.getMainLooper()).idle();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        System.out.println("Toolbar title: " + toolbar.getTitle());
        printMenu("Toolbar menu", toolbar.getMenu());
        printMenu("Drawer", ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu());
        // Assumes the layout nesting: the nav host's first child is the fragment's root, and that
        // root's first child holds the texts.
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.nav_host_fragment)).getChildAt(0);
        printTexts((ViewGroup) screen.getChildAt(0));

        View root = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's measured size, so the screenshot covers the whole
        // window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, so the target folder must
        // already exist there; PNG is lossless, so the 100 quality value has no effect.
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/launch.png");
    }

    private static void printMenu(String name, Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            System.out.println(name + " item: " + menu.getItem(i).getTitle() + (menu.getItem(i).isChecked() ? " (checked)" : ""));
        }
    }

    private static void printTexts(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            // Only direct TextView children are printed; texts nested deeper are skipped.
            if (group.getChildAt(i) instanceof TextView) {
                System.out.println(((TextView) group.getChildAt(i)).getText());
            }
        }
    }
}
