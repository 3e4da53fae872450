package navigation;

import android.app.Activity;
import android.app.Application;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import fragment.FragmentBase;

/**
 * Stand-in for AndroidX's NavController with its fragment host: shows one destination of a
 * navigation graph at a time in the host view, starting with the graph's first, and tells its
 * listeners each destination shown. The shown fragment's view is destroyed with the activity.
 */
public final class ActivityResultHandler implements Application.ActivityLifecycleCallbacks {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public interface DestinationListener {
        void onDestinationChanged(ActivityResultHandler controller, int id, CharSequence label);
    }

    private static final class Destination {
        final int id;
        final String className;
        final CharSequence label;

        Destination(int id, String className, CharSequence label) {
            this.id = id;
            this.className = className;
            this.label = label;
        }
    }

    private final Activity activity;
    private final ViewGroup host;
    private final List<Destination> graph = new ArrayList<>();
    private final List<DestinationListener> listeners = new CopyOnWriteArrayList<>();
    private Destination current;
    private FragmentBase fragment;

    public ActivityResultHandler(Activity activity, ViewGroup host, int graphResId) {
        this.activity = activity;
        this.host = host;
        try (XmlResourceParser parser = activity.getResources().getXml(graphResId)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getDepth() == 2) {
                    int label = parser.getAttributeResourceValue(ANDROID, "label", 0);
                    graph.add(new Destination(parser.getAttributeResourceValue(ANDROID, "id", 0), parser.getAttributeValue(ANDROID, "name"), label != 0 ? activity.getText(label) : parser.getAttributeValue(ANDROID, "label")));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Cannot read the navigation graph", e);
        }
        activity.registerActivityLifecycleCallbacks(this);
        // The controller starts at the graph's first destination. AndroidX reads the graph's
        // app:startDestination instead.
        navigate(graph.get(0).id);
    }

    // A new listener is told the current destination at once
    public void addListener(DestinationListener listener) {
        listeners.add(listener);
        if (current != null) {
            listener.onDestinationChanged(this, current.id, current.label);
        }
    }

    public void removeListener(DestinationListener listener) {
        listeners.remove(listener);
    }

    // False, with nothing changed, for an id that is not in the graph
    public boolean navigate(int id) {
        for (Destination destination : graph) {
            if (destination.id == id) {
                // Navigating to the shown destination does nothing here. AndroidX's NavController,
                // without single-top options, puts a new copy of it on the back stack.
                if (destination != current) {
                    show(destination);
                }
                return true;
            }
        }
        return false;
    }

    private void show(Destination destination) {
        // The shown fragment is replaced with no back stack to return to. AndroidX's NavController
        // keeps the earlier destinations on its back stack.
        destroyView();
        try {
            fragment = (FragmentBase) Class.forName(destination.className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make the fragment " + destination.className, e);
        }
        fragment.hostContext = activity;
        host.addView(fragment.onCreateView(LayoutInflater.from(activity), host));
        current = destination;
        for (DestinationListener listener : listeners) {
            listener.onDestinationChanged(this, destination.id, destination.label);
        }
    }

    private void destroyView() {
        if (fragment != null) {
            fragment.onDestroyView();
            host.removeAllViews();
            fragment = null;
        }
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        destroyView();
        activity.unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
