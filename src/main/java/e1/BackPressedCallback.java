/*
 * The callback is enabled from construction, so it takes every back press in place of the default
 * handling. The activity passed in must be a StickerPackDetailsActivity, or the cast fails on
 * back. finish runs whether or not an ad was shown.
 */
package e1;

import androidx.activity.OnBackPressedCallback;

import renteno.donRamon.chavodel8.ui.pack_details.StickerPackDetailsActivity;

/** kind 2 (details screen, the only one built): back shows a loaded interstitial, then finishes. */
public final class BackPressedCallback extends OnBackPressedCallback {
    private final Object activity;

    public BackPressedCallback(Object activity, int kind) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        StickerPackDetailsActivity details = (StickerPackDetailsActivity) activity;
        if (details.interstitialAd != null) {
            details.interstitialAd.show(details);
        }
        details.finish();
    }
}
