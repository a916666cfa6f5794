/*
 * Drives the sticker pack details screen under Robolectric, checking its header and sticker grid,
 * the expanded sticker that a cell tap shows, the add-to-WhatsApp intent or the not-installed
 * toast, and which ads the screen asks for at create, resume and back. Each test goes through
 * open, which starts the launcher, overrides consent, picks the pack in the static
 * StickerPackStore and zeroes the static ad counters before it builds the screen. Every screen is
 * settled before it is checked: its load task is awaited and the main looper drained.
 */
package renteno.donRamon.chavodel8.ui.pack_details;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b3.StickerPack;

import com.bumptech.glide.StickerPackStore;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.nativecode.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import renteno.donRamon.chavodel8.R;
import renteno.donRamon.chavodel8.StartApp;
import y2.GoogleMobileAdsConsentManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PackDetailsScreenTest {
    /** Starts the list (which settles consent), then opens the pack's details as its row does. */
    private static ActivityController<StickerPackDetailsActivity> open(int index, boolean consent) throws Exception {
        Activity list = StartApp.startLauncher();
        // Replaces the consent result the launcher settled; false leaves the screen with no
        // interstitialAd, as backWithoutAnInterstitialJustFinishes checks.
        GoogleMobileAdsConsentManager.instance.getInstance(list).consentInformation.settled = consent;
        // The intent built below carries no extras, so the pack shown is the one set here, just as
        // a row tap sets it.
        StickerPackStore.selectedPack = StickerPackStore.stickerPacks.get(index);
        // Both counters are static, so they are zeroed after the launcher has started and before
        // the screen is built, and they count only this screen's calls.
        t7.a_2.requests.clear();
        b_2.premiumAdCalls = 0;
        ActivityController<StickerPackDetailsActivity> details = Robolectric.buildActivity(
                StickerPackDetailsActivity.class, new Intent(list, StickerPackDetailsActivity.class)).setup();
        settle(details.get());
        return details;
    }

    private static String text(StickerPackDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void headerShowsThePackAndTheGridHasACellPerSticker() throws Exception {
        StickerPackDetailsActivity activity = open(2, true).get();
        StickerPack pack = StickerPackStore.stickerPacks.get(2);
        assertTrue(pack.isPremium);
        assertEquals(pack.name, text(activity, R.id.pack_name));
        assertEquals(pack.author, text(activity, R.id.author));
        assertEquals(Formatter.formatShortFileSize(activity, pack.totalSize), text(activity, R.id.pack_size));
        assertNotNull(((ImageView) activity.findViewById(R.id.tray_image)).getDrawable());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvPremiumContent).getVisibility());
        assertEquals("Premium pack", text(activity, R.id.tvPremiumContent));
        assertEquals("Sticker pack", activity.getSupportActionBar().getTitle().toString());
        RecyclerView grid = activity.findViewById(R.id.sticker_list);
        // getChildCount counts only laid-out cells, so all three of pack 2's cells fit on screen
        // here.
        assertEquals(3, grid.getChildCount());
        int size = activity.getResources().getDimensionPixelSize(R.dimen.sticker_pack_details_image_size);
        // Each cell takes its width from the sticker_pack_details_image_size dimension, checked
        // here on the last cell.
        assertEquals(size, grid.getChildAt(2).getWidth());
        assertTrue(grid.getChildAt(2) instanceof SimpleDraweeView);
    }

    @Test
    public void tappingACellExpandsThatStickerAndTappingItHidesIt() throws Exception {
        StickerPackDetailsActivity activity = open(0, true).get();
        assertEquals(View.GONE, activity.findViewById(R.id.tvPremiumContent).getVisibility());
        RecyclerView grid = activity.findViewById(R.id.sticker_list);
        SimpleDraweeView expanded = activity.findViewById(R.id.sticker_details_expanded_sticker);
        assertEquals(View.GONE, expanded.getVisibility());
        grid.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, expanded.getVisibility());
        // isSameImageRequest compares what the controllers load: the expanded view shows cell 1's
        // image, and the next line rules out cell 0's.
        assertTrue(expanded.getController().isSameImageRequest(((SimpleDraweeView) grid.getChildAt(1)).getController()));
        assertFalse(expanded.getController().isSameImageRequest(((SimpleDraweeView) grid.getChildAt(0)).getController()));
        expanded.performClick();
        assertEquals(View.GONE, expanded.getVisibility());
    }

    @Test
    public void addButtonAsksWhatsAppForThePackOrSaysItIsNotInstalled() throws Exception {
        StickerPackDetailsActivity activity = open(1, true).get();
        StickerPack pack = StickerPackStore.stickerPacks.get(1);
        activity.findViewById(R.id.add_to_whatsapp_button).performClick();
        // The add button uses startActivityForResult, so the intent is read from the for-result
        // queue.
        Intent sent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", sent.getAction());
        assertEquals(pack.identifier, sent.getStringExtra("sticker_pack_id"));
        assertEquals("renteno.donRamon.chavodel8.stickercontentprovider", sent.getStringExtra("sticker_pack_authority"));
        assertEquals(pack.name, sent.getStringExtra("sticker_pack_name"));

        // From here on, an intent that no installed activity resolves makes startActivity throw
        // ActivityNotFoundException, as on a device without WhatsApp, and the second tap must turn
        // that into the toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.add_to_whatsapp_button).performClick();
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsTheLoadedInterstitialThenFinishes() throws Exception {
        StickerPackDetailsActivity activity = open(0, true).get();
        t7.a_2 ad = activity.interstitialAd;
        assertNotNull(ad);
        activity.onSupportNavigateUp();
        assertSame(activity, ad.shownIn);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithoutAnInterstitialJustFinishes() throws Exception {
        StickerPackDetailsActivity activity = open(0, false).get();
        assertNull(activity.interstitialAd);
        // With no ad to show, system back through the dispatcher must finish the screen at once.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resumeAsksForAnInterstitialOnlyWhileNoneIsLoaded() throws Exception {
        ActivityController<StickerPackDetailsActivity> controller = open(0, true);
        StickerPackDetailsActivity activity = controller.get();
        String unit = activity.getString(R.string.admob_back_interstitial);
        // The first settle made exactly one request, for the back interstitial unit.
        assertEquals(Collections.singletonList(unit), t7.a_2.requests);
        resume(controller);
        assertEquals(1, t7.a_2.requests.size());
        // Dropping the loaded ad makes the next resume ask again for the same unit.
        activity.interstitialAd = null;
        resume(controller);
        assertEquals(Collections.nCopies(2, unit), t7.a_2.requests);

        // A premium pack asks for the premium ad at create and in the resume task, never for an interstitial.
        open(2, true);
        assertEquals(2, b_2.premiumAdCalls);
        assertTrue(t7.a_2.requests.isEmpty());
    }

    /**
     * Pauses and resumes the same instance, then settles, so the new resume task and its posts
     * have finished before the counts are read.
     */
    private static void resume(ActivityController<StickerPackDetailsActivity> controller) throws Exception {
        settle(controller.pause().resume().get());
    }

    /** Waits for the resume task and runs what it posted to the UI thread. */
    private static void settle(StickerPackDetailsActivity activity) throws Exception {
        // get blocks until the background task ends and rethrows any failure wrapped in
        // ExecutionException; only then is the looper idled, so the posts the task made are run
        // and not left queued on the main looper, which Robolectric runs only when idled.
        activity.loadTask.get();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
