/*
 * Holds the one shared category selection as a boolean array indexed by ParameterCategory ordinal,
 * the same order parameterNames() gives the dialog's rows. ParameterHandler reads this array when
 * saving, so a change made here also changes what gets saved. outputTarget must point at the live
 * CollectionFragment before onClick runs, because onClick looks up each category's view in it.
 */
package app.collection;

import android.content.DialogInterface;
import android.view.View;

import com.bytedance.volc.cloudphonesuite.collection.CollectionFragment;

import java.util.Arrays;

/**
 * Which parameter categories are selected; the confirm button of the selection dialog shows the
 * selected categories on the collection screen and hides the others.
 */
public final class DeviceParameterManager implements DialogInterface.OnClickListener {
    /**
     * One instance for the whole process, so the selection outlives any activity; the tests reset
     * it after each run for that reason.
     */
    public static final DeviceParameterManager INSTANCE = new DeviceParameterManager();

    // One entry per name of parameterNames(), all selected at first.
    public final boolean[] selected = new boolean[ParameterCategory.values().length];

    public CollectionFragment outputTarget;

    private DeviceParameterManager() {
        Arrays.fill(selected, true);
    }

    public static String[] parameterNames() {
        ParameterCategory[] categories = ParameterCategory.values();
        String[] names = new String[categories.length];
        for (ParameterCategory category : categories) {
            // Filling by ordinal rather than by loop position keeps names[i] and selected[i] on
            // the same category, so dialog row 1 is PROC_INFO, and unchecking it clears
            // selected[1].
            names[category.ordinal()] = category.name();
        }
        return names;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        for (ParameterCategory category : ParameterCategory.values()) {
            // Every category needs an entry in viewsByKey; if one is missing, get gives null and
            // setVisibility throws a NullPointerException. Hidden views use GONE, so they also
            // give up their space.
            View view = (View) outputTarget.viewsByKey.get(category);
            view.setVisibility(selected[category.ordinal()] ? View.VISIBLE : View.GONE);
        }
    }
}
