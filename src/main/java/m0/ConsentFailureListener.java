package m0;

import android.util.Log;

/** Kind 8 (the only one built): the consent request's failure listener; logs the failure. */
public final class h_2 {
    public h_2(int kind) {
    }

    public void a(String error) {
        Log.w("StickerPackListActivity", error);
    }
}
