/*
 * Stores the loaded ad in the activity's interstitialAd. The back callback shows it from there,
 * and the resume task finds one already loaded and starts no new load.
 */
package h3;

import renteno.donRamon.chavodel8.ui.pack_details.StickerPackDetailsActivity;

/** The interstitial's load callback: keeps the loaded ad in the details screen. */
public final class AdLoadCallback {
    private final StickerPackDetailsActivity activity;

    public AdLoadCallback(StickerPackDetailsActivity activity) {
        this.activity = activity;
    }

    public void onAdLoaded(t7.a_2 ad) {
        activity.interstitialAd = ad;
    }
}
