package helper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.volc.cloudphonesuite.R;

import navigation.ActivityResultHandler;

import runtime.StoreOwner;

/**
 * Stand-in for AppCompat's ActionBar base class; its statics stand in for the library's lookups of
 * an activity's navigation controller and of a class's qualified name.
 */
public abstract class FragmentHelper {
    public void release() {
    }

    /**
     * The body is empty, so a WindowActionBar ignores titles. AppCompat's window decor bar shows
     * them.
     */
    public void setWindowTitle(CharSequence title) {
    }

    // The controller of the activity's navigation host, made on the first call
    public static ActivityResultHandler navControllerOf(Activity activity) {
        View host = activity.findViewById(R.id.nav_host_fragment);
        if (!(host.getTag() instanceof ActivityResultHandler)) {
            host.setTag(new ActivityResultHandler(activity, (ViewGroup) host, R.xml.mobile_navigation));
        }
        return (ActivityResultHandler) host.getTag();
    }

    // Null for local and anonymous classes
    public static String qualifiedName(StoreOwner owner) {
        return owner.getJClass().getCanonicalName();
    }
}
