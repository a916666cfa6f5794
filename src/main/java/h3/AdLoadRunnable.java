/*
 * Posts its check to the UI thread, so interstitialAd is read and any load is started there.
 * Nothing happens while an ad is already held.
 */
package h3;

import b3.StickerPack;

import com.facebook.imagepipeline.nativecode.b_2;

import renteno.donRamon.chavodel8.ui.pack_details.StickerPackDetailsActivity;

/** Resume task of the details screen: while no interstitial is loaded, asks for one on the UI thread. */
public final class AdLoadRunnable implements Runnable {
    private final StickerPack pack;
    private final StickerPackDetailsActivity activity;

    public AdLoadRunnable(StickerPack pack, StickerPackDetailsActivity activity) {
        this.pack = pack;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            if (activity.interstitialAd == null) {
                // A null pack counts as not premium and takes the loadInterstitialAd path.
                if (pack != null && pack.isPremium) {
                    b_2.m(activity);
                } else {
                    activity.loadInterstitialAd();
                }
            }
        });
    }
}
