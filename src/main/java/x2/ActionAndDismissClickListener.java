/*
 * Handles a click in one of two ways picked by kind, and always closes its owner last. Kind 1
 * records the rating in private preferences, then opens the store page.
 */
package x2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

/** Merged click listener. kind 1 (activity, dialog): rate the app. kind 2 (snackbar, action): the snackbar's Install. */
public final class ActionAndDismissClickListener implements View.OnClickListener {
    private final Object first;
    private final int kind;
    private final Object third;

    public ActionAndDismissClickListener(Object first, int kind, Object third) {
        this.first = first;
        this.kind = kind;
        this.third = third;
    }

    @Override
    public void onClick(View v) {
        // Every kind other than 1 takes the second branch, so first and third must then fit that
        // branch's casts.
        if (kind == 1) {
            Activity activity = (Activity) first;
            activity.getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).edit()
                    .putBoolean("isAlreadyRated", true).apply();
            // The flag is set before the store opens. apply updates the preferences in memory at
            // once and writes them to disk later.
            o8.StoreLinks.openAppPage(activity);
            ((Dialog) third).dismiss();
        } else {
            ((View.OnClickListener) third).onClick(v);
            ((ba.l_2) first).dismiss();
        }
    }
}
