package dialog;

import android.app.AlertDialog;
import android.content.Context;

import compat.AlertParams;

/** Stand-in for AppCompat's AlertDialog.Builder: builds a framework AlertDialog from its params. */
public final class AlertBuilderHolder {
    public final AlertParams params = new AlertParams();
    private final Context context;

    public AlertBuilderHolder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(params.title);
        // Items show only as a multi-choice list. AppCompat's builder also shows them as a plain
        // list.
        if (params.multiChoice) {
            builder.setMultiChoiceItems(params.items, params.checkedItems, params.multiChoiceListener);
        }
        return builder.setCancelable(params.cancelable)
                .setNegativeButton(params.negativeText, params.negativeListener)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .create();
    }
}
