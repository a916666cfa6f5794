// Stands in for Material's snackbar manager (package-private there): the one manager, showing one snackbar at a
// time; a its lock, b its main-thread handler, c the current and d the next record.
package ba;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class n_2 {
    private static final n_2 ONE = new n_2();
    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper());
    public m_2 c;
    public m_2 d;

    public static n_2 b() {
        return ONE;
    }

    /** Cancels the record's snackbar with the dismiss event; false if that snackbar is gone. */
    public boolean a(m_2 record, int event) {
        g_2 callback = record.a.get();
        if (callback == null) {
            return false;
        }
        b.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** Is the callback's snackbar the current one. */
    public boolean c(g_2 callback) {
        return c != null && c.a.get() == callback;
    }

    /** Schedules the record's timeout (none when indefinite, -2). */
    public void d(m_2 record) {
        if (record.b != -2) {
            int millis = record.b > 0 ? record.b : record.b == 0 ? 2750 : 1500;
            b.postAtTime(() -> a(record, 2), record, SystemClock.uptimeMillis() + millis);
        }
    }

    /** Shows the next record. */
    public void e() {
        if (d == null) {
            return;
        }
        c = d;
        d = null;
        g_2 callback = c.a.get();
        if (callback == null) {
            c = null;
            return;
        }
        callback.show();
        // Schedules the timeout right after show; Material's manager waits for the snackbar's
        // onShown.
        d(c);
    }

    /**
     * Cancels only the current snackbar; Material's manager also cancels a matching next one.
     */
    void dismiss(g_2 callback, int event) {
        synchronized (a) {
            if (c(callback)) {
                a(c, event);
            }
        }
    }

    void dismissed(g_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                e();
            }
        }
    }
}
