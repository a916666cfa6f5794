// Stands in for the record Material's snackbar manager keeps per snackbar: a its callback (weakly), b its duration.
package ba;

import java.lang.ref.WeakReference;

public final class m_2 {
    public final WeakReference<g_2> a;
    public int b;

    public m_2(int duration, g_2 callback) {
        a = new WeakReference<>(callback);
        b = duration;
    }
}
