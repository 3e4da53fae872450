package permission;

import android.app.Activity;
import android.content.Context;

/** Stand-in for AndroidX's permission helpers: the framework answers. */
public final class PermissionCompat {
    // 0 (PackageManager.PERMISSION_GRANTED) when granted
    public static int checkPermission(Context context, String permission) {
        // Needs API 23; AndroidX's ContextCompat also supports older ones.
        return context.checkSelfPermission(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
