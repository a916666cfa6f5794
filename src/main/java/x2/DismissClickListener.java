/*
 * Closes the dialog it was built with on any click.
 */
package x2;

import android.app.Dialog;
import android.view.View;

/** Merged click listener; only kind 2 is built: dismiss the dialog. */
public final class DismissClickListener implements View.OnClickListener {
    private final Dialog dialog;

    public DismissClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
