/*
 * Logs the error text as a warning under the list screen's tag and does nothing else.
 */
package m0;

import android.util.Log;

/** Kind 8 (the only one built): the consent request's failure listener; logs the failure. */
public final class ConsentFailureListener {
    public ConsentFailureListener(int kind) {
    }

    public void onFailure(String error) {
        Log.w("StickerPackListActivity", error);
    }
}
