/*
 * Dispatches on the kind fixed at construction, and any kind other than 1 takes the list-screen
 * branch. The target must be the activity type that its branch casts to. Kind 1 reads the
 * activity's stickerPack at click time, so it adds whichever pack is shown then.
 */
package e3;

import android.view.View;

import renteno.donRamon.chavodel8.ui.pack_details.StickerPackDetailsActivity;
import renteno.donRamon.chavodel8.ui.pack_list.StickerPackListActivity;

/**
 * Kind 1 (details screen): adds the shown pack to WhatsApp. Kind 2 (list screen, the update snackbar's Install):
 * completes the downloaded update.
 */
public final class AddButtonClickListener implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public AddButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            StickerPackDetailsActivity activity = (StickerPackDetailsActivity) target;
            activity.addStickerPackToWhatsApp(activity.stickerPack.identifier, activity.stickerPack.name);
        } else {
            ((StickerPackListActivity) target).appUpdateManager.c();
        }
    }
}
