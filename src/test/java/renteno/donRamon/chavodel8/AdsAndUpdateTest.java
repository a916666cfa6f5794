/*
 * Starts the launcher screen as a user would, then checks the banner ad, how the banner follows
 * the screen's lifecycle, and the in-app update flow. startList fixes the update offer and the
 * consent state before launch, because the checks right after start depend on both. snackbar finds
 * the update snackbar by its place in the window content.
 */
package renteno.donRamon.chavodel8;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import renteno.donRamon.chavodel8.ui.pack_list.StickerPackListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Consent, banner and app update through the stand-ins. The details screen's interstitial is tested in
 * PackDetailsScreenTest.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsAndUpdateTest {
    /** The launcher screen, with consent not yet settled and an update offered or not. */
    private static StickerPackListActivity startList(boolean offerUpdate) throws Exception {
        fa.e_2.offerUpdate(offerUpdate);
        ((w8.x0_2) w8.c_2.e(RuntimeEnvironment.getApplication()).l.a_4()).settled = false;
        return (StickerPackListActivity) StartApp.startLauncher();
    }

    /** The snackbar's content when a snackbar layout is the window content's last child, else null. */
    private static SnackbarContentLayout snackbar(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Only the last child is checked. Any other view there counts as no snackbar, and an empty
        // content view gives a null child, which also counts as none.
        View last = content.getChildAt(content.getChildCount() - 1);
        return last instanceof Snackbar.SnackbarLayout ? (SnackbarContentLayout) ((ViewGroup) last).getChildAt(0) : null;
    }

    @Test
    public void settledConsentRequestsTheBannerOnceAndNoUpdateShowsNothing() throws Exception {
        StickerPackListActivity activity = startList(false);
        AdView adView = activity.adView;
        // Exactly one banner request, for the pack list unit id and with a positive width.
        assertEquals(1, adView.requests.size());
        assertEquals(activity.getString(R.string.admob_banner_pack_list), adView.adUnitId);
        assertTrue(adView.adSize.width > 0);
        // With no intent sender request and no snackbar, nothing of the update flow has started.
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
        assertNull(snackbar(activity));
    }

    @Test
    public void bannerIsPausedResumedAndDestroyedWithTheScreen() {
        // setup takes the screen through create, start and resume. The banner is expected to
        // pause, resume and be destroyed along with the screen.
        ActivityController<StickerPackListActivity> screen = Robolectric.buildActivity(StickerPackListActivity.class).setup();
        AdView adView = screen.get().adView;
        screen.pause();
        assertTrue(adView.paused);
        screen.resume();
        assertFalse(adView.paused);
        // Destroy is reached through pause and stop, the order the real lifecycle takes.
        screen.pause().stop().destroy();
        assertTrue(adView.destroyed);
    }

    @Test
    public void offeredUpdateDownloadsThenInstallCompletesItAndHidesTheSnackbar() throws Exception {
        StickerPackListActivity activity = startList(true);
        // An offered update leads to an intent sender request, and to a snackbar with the update
        // message and an Install action.
        assertNotNull(shadowOf(activity).getLastIntentSenderRequest());
        SnackbarContentLayout bar = snackbar(activity);
        assertEquals(activity.getString(R.string.update_available), bar.getMessageView().getText().toString());
        Button install = bar.getActionView();
        assertEquals(activity.getString(R.string.install), install.getText().toString());
        View layout = (View) bar.getParent();
        // A positive top and a bottom equal to the content height mean the snackbar is laid out at
        // the bottom edge rather than at zero size.
        assertTrue(layout.getTop() > 0);
        assertEquals(activity.findViewById(android.R.id.content).getHeight(), layout.getBottom());

        // Clicking Install is expected to set install status 4 and remove the snackbar from the
        // content.
        install.performClick();
        assertEquals(4, activity.appUpdateManager.installStatus);
        assertNull(snackbar(activity));
    }
}
