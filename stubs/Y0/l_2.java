package Y0;

import android.view.View;

/** Stand-in for Material's snackbar action click: runs the action's listener, then dismisses. */
public final class l_2 implements View.OnClickListener {
    private final m_2 snackbar;
    private final View.OnClickListener listener;

    public l_2(m_2 snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.dismiss();
    }
}
