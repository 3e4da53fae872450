package app.ui2;

import android.content.DialogInterface;

import app.collection.DeviceParameterManager;

public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final DeviceParameterManager host;

    public MultiChoiceListener(final DeviceParameterManager host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // which is the dialog's item index, so selected must hold at least as many entries as the
        // dialog's list.
        host.selected[which] = isChecked;
    }
}
