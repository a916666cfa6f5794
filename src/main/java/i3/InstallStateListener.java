/*
 * Only status 11 shows the snackbar; any other value does nothing, so calls with other statuses
 * have no effect.
 */
package i3;

import renteno.donRamon.chavodel8.ui.pack_list.StickerPackListActivity;

/** The registered install-state listener: offers the Install snackbar once the update is downloaded. */
public final class InstallStateListener {
    private final StickerPackListActivity activity;

    public InstallStateListener(StickerPackListActivity activity) {
        this.activity = activity;
    }

    public void onStateUpdate(int installStatus) {
        if (installStatus == 11) {
            activity.showUpdateSnackbar();
        }
    }
}
