/*
 * Any kind other than 0 behaves like kind 1. Kind 0 passes the info and the activity's launcher to
 * appUpdateManager.d only when availability equals 2. Kind 1 shows the snackbar only when
 * installStatus equals 11, and any other value does nothing.
 */
package i3;

import renteno.donRamon.chavodel8.ui.pack_list.StickerPackListActivity;

/**
 * The update-info callback. Kind 0 (create): starts the flexible update flow when an update is available.
 * Kind 1 (resume): offers the Install snackbar when the update is already downloaded.
 */
public final class UpdateInfoCallback {
    private final StickerPackListActivity activity;
    private final int kind;

    public UpdateInfoCallback(StickerPackListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onUpdateInfo(fa.a_2 info) {
        if (kind == 0) {
            if (info.availability == 2) {
                activity.appUpdateManager.d(info, activity.activityLauncher);
            }
        } else if (info.installStatus == 11) {
            activity.showUpdateSnackbar();
        }
    }
}
