/*
 * LiveData Observer that writes each String value it receives into one TextView. Kind 0 uses the
 * view as a plain TextView, and every other kind casts it to Button first.
 */
package app.deviceinfo;

import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class TextViewObserver implements Observer {

    public final TextView view;

    public final int kind;

    public TextViewObserver(TextView v, int i) {
        view = v;
        kind = i;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0 -> view.setText((String) obj);
            // Any kind other than 0 requires the view to actually be a Button; otherwise the cast
            // throws ClassCastException.
            default -> ((Button) view).setText((String) obj);
        }
    }

}
