/*
 * Both constructors take the same two types, so the action is chosen by argument order alone, and
 * swapping the arguments swaps the button's meaning. The exit branch dismisses the dialog, then
 * finishes the activity. The rate branch opens the app's store page, then dismisses the dialog and
 * leaves the activity running.
 */
package g3;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** The exit dialog's buttons: (activity, dialog) rates the app, (dialog, activity) exits. */
public final class ExitDialogClickListener implements View.OnClickListener {
    private final Activity activity;
    private final Dialog dialog;
    private final boolean exit;

    public ExitDialogClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
        this.exit = false;
    }

    public ExitDialogClickListener(Dialog dialog, Activity activity) {
        this.activity = activity;
        this.dialog = dialog;
        this.exit = true;
    }

    @Override
    public void onClick(View v) {
        if (exit) {
            dialog.dismiss();
            activity.finish();
        } else {
            o8.StoreLinks.openAppPage(activity);
            dialog.dismiss();
        }
    }
}
