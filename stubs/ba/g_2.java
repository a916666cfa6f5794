// Stands in for the callback Material's snackbar manager holds for one snackbar: show() and dismiss(event).
package ba;

public final class g_2 {
    private final l_2 snackbar;

    g_2(l_2 snackbar) {
        this.snackbar = snackbar;
    }

    void show() {
        snackbar.show();
    }

    /**
     * Ignores event and hides at once; Material's snackbar animates out and then passes the event
     * to its callbacks.
     */
    void dismiss(int event) {
        snackbar.hide();
        n_2.b().dismissed(this);
    }
}
