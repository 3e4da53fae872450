package Y0;

import V.v_2;

/**
 * Stand-in for Material's snackbar manager callback: the manager shows and dismisses the snackbar
 * through it; after a dismiss the manager shows the next one queued.
 */
public final class f_2 {
    private final m_2 snackbar;

    public f_2(m_2 snackbar) {
        this.snackbar = snackbar;
    }

    public void show() {
        snackbar.show();
    }

    public void dismiss(int event) {
        snackbar.hide();
        v_2 manager = v_2.p();
        synchronized (manager.a) {
            if (manager.q(this)) {
                manager.c = null;
                manager.x();
            }
        }
    }
}
