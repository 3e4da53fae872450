/*
 * Click listener that gathers the /proc and locale parameters, keeps those whose category is
 * selected, and replaces the saved JSON file with them on every click.
 */
package app.collection;

import android.util.Log;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Saves the current parameters of the selected categories, key to value, as one JSON object in
 * parameters.json in the app's external files folder.
 */
public final class ParameterHandler implements View.OnClickListener {
    public static final ParameterHandler instance = new ParameterHandler();

    @Override
    public void onClick(View view) {
        // Takes a snapshot: procInfos first, then the locale settings. Both stores are concurrent,
        // so the collector thread can keep writing while this copy is made.
        List<Parameter> parameters = new ArrayList<>(ProcInfoUtils.procInfos);
        parameters.addAll(LocaleParameterSource.settings.values());
        boolean[] selected = DeviceParameterManager.INSTANCE.selected;
        JSONObject json = new JSONObject();
        File file = new File(view.getContext().getExternalFilesDir(null), "parameters.json");
        try {
            for (Parameter parameter : parameters) {
                if (selected[parameter.category.ordinal()]) {
                    // JSONObject.put replaces an existing key, so if two parameters share a key,
                    // the one later in the list wins, which is a locale setting over a /proc
                    // entry. In org.json, a null value removes the key instead of storing it.
                    json.put(parameter.key(), parameter.value);
                }
            }
            // FileOutputStream truncates the file first, so each save replaces the previous
            // parameters.json rather than adding to it.
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException | IOException e) {
            // A failure is only logged and the user is not told; if the write failed partway, the
            // file may hold partial JSON.
            Log.e("ParameterHandler", "save failed", e);
        }
    }
}
