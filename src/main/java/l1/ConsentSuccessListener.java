/*
 * Runs after the consent request succeeds and calls the activity's loadAd only when
 * consentInformation.a() returns true; otherwise nothing is loaded or retried here.
 */
package l1;

import renteno.donRamon.chavodel8.ui.pack_list.StickerPackListActivity;

import w8.x0_2;

/** Kind 1 (the only one built): the consent request's success listener; loads the banner once ads may be requested. */
public final class ConsentSuccessListener implements Runnable {
    private final StickerPackListActivity activity;
    private final x0_2 consentInformation;

    public ConsentSuccessListener(StickerPackListActivity activity, int kind, x0_2 consentInformation) {
        this.activity = activity;
        this.consentInformation = consentInformation;
    }

    @Override
    public void run() {
        if (consentInformation.a()) {
            activity.loadAd();
        }
    }
}
