/*
 * Data only; AppCompat's also applies these to the dialog.
 */
package compat;

import android.content.DialogInterface;

/** Stand-in for AppCompat's alert parameters: what the dialog shows. */
public final class AlertParams {
    public CharSequence title;
    public CharSequence[] items;
    public DialogInterface.OnMultiChoiceClickListener multiChoiceListener;
    public boolean[] checkedItems;
    public boolean multiChoice;
    public boolean cancelable = true;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
}
