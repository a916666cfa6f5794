/*
 * Tests the launcher's sticker pack list under Robolectric: its rows and single footer, the error
 * view for an empty store, action bar elevation on scroll, and the menu's privacy, share,
 * more-apps and rate items. Back opens the smiley rating screen until isAlreadyRated is true in
 * the sharedPrefs preferences, then a dialog offering rate or exit; the rating screen's choices
 * are checked too. The last test reaches the details screen from a row to check its divider and
 * expanded-sticker sizing. Every launch goes through start, which resets the selected pack and the
 * next update offer.
 */
package renteno.donRamon.chavodel8.ui.pack_list;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.StickerPackStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import renteno.donRamon.chavodel8.R;
import renteno.donRamon.chavodel8.StartApp;
import renteno.donRamon.chavodel8.ui.pack_details.StickerPackDetailsActivity;
import renteno.donRamon.chavodel8.ui.smiley_rating.SmileyRatingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PackListScreenTest {
    /**
     * The store page that every rating path opens; sharing sends the https Play link instead.
     */
    private static final String STORE_PAGE = "market://details?id=renteno.donRamon.chavodel8";

    private static StickerPackListActivity start() throws Exception {
        // Cleared so that a row tap is what sets it again.
        StickerPackStore.selectedPack = null;
        // Drops the shared update manager, so the one this launch creates answers no update
        // (availability 1).
        fa.e_2.offerUpdate(false);
        return (StickerPackListActivity) StartApp.startLauncher();
    }

    /**
     * Reads the file and key the rating paths write; false while the key is absent.
     */
    private static boolean rated(Context context) {
        return context.getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).getBoolean("isAlreadyRated", false);
    }

    /**
     * getLatestAlertDialog gives the last dialog shown in this test, so an item that shows none
     * returns an older dialog or null.
     */
    private static AlertDialog menuDialog(StickerPackListActivity activity, int item) {
        shadowOf(activity).clickMenuItem(item);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * onKeyDown must consume back; when back starts the rating screen instead of showing a dialog,
     * the returned dialog goes unused.
     */
    private static AlertDialog back(StickerPackListActivity activity) {
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void tappingAPackRowOpensItsDetails() throws Exception {
        start();
        StickerPackListActivity activity = start(); // created again, it still has one footer
        RecyclerView list = activity.findViewById(R.id.sticker_pack_list);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(2, list.getAdapter().getItemViewType(3));
        assertEquals(View.GONE, activity.findViewById(R.id.error_message).getVisibility());
        // Child 1 is the row at position 1, since the list has not scrolled, so it is pack 1.
        View row = list.getChildAt(1);
        assertNotNull(((ImageView) row.findViewById(R.id.tray_image)).getDrawable());
        row.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(StickerPackDetailsActivity.class.getName(), started.getComponent().getClassName());
        // assertSame: the tap stores the very object from the list, not an equal copy.
        assertSame(StickerPackStore.stickerPacks.get(1), StickerPackStore.selectedPack);
    }

    @Test
    public void withNoPackTheErrorMessageReplacesTheList() throws Exception {
        // Empties the static pack list, so this launch finds no pack.
        StickerPackStore.stickerPacks.clear();
        StickerPackListActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.error_message).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.sticker_pack_list).getVisibility());
    }

    @Test
    @Config(qualifiers = "w320dp-h240dp")
    public void actionBarIsRaisedOnlyWhenTheListIsOffItsTop() throws Exception {
        StickerPackListActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.sticker_pack_list);
        list.scrollBy(0, 100);
        assertTrue(activity.getSupportActionBar().getElevation() > 0);
        list.scrollBy(0, -100);
        assertEquals(0, activity.getSupportActionBar().getElevation(), 0);
    }

    @Test
    public void privacyDialogShowsTheBundledPolicyAndCloses() throws Exception {
        AlertDialog dialog = menuDialog(start(), R.id.action_pp);
        WebView page = (WebView) shadowOf(dialog).getView();
        // The policy is loaded from the APK's assets, not from the network.
        assertEquals("file:///android_asset/privacy.html", shadowOf(page).getLastLoadedUrl());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // AlertDialog's buttons dismiss through a message on the main handler, so the looper is
        // idled before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareSendsTheStoreLinkAndMoreAppsOpensThePublisherPage() throws Exception {
        StickerPackListActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=renteno.donRamon.chavodel8",
                send.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(activity).clickMenuItem(R.id.action_more_app);
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // Only the publisher search prefix is checked, not the publisher name.
        assertTrue(more.getDataString().startsWith("market://search?q=pub:"));
    }

    @Test
    public void rateDialogNotNowOnlyClosesAndRateStoresTheFlagAndOpensTheStore() throws Exception {
        StickerPackListActivity activity = start();
        AlertDialog dialog = menuDialog(activity, R.id.action_rate_app);
        dialog.findViewById(R.id.rateDialogNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(rated(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The same activity reopens the dialog, so this second round starts from an unrated state.
        dialog = menuDialog(activity, R.id.action_rate_app);
        dialog.findViewById(R.id.rateDialogRate).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(rated(activity));
        assertEquals(STORE_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backAsksForARatingUntilRatedThenOffersExitOrRate() throws Exception {
        StickerPackListActivity activity = start();
        // Not yet rated, so back starts SmileyRatingActivity and shows no dialog.
        back(activity);
        assertEquals(SmileyRatingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Stores the flag as rateDialogRate does, so the next back takes the dialog branch; commit
        // writes it before returning.
        activity.getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).edit().putBoolean("isAlreadyRated", true).commit();
        AlertDialog dialog = back(activity);
        dialog.findViewById(R.id.rateBtn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(STORE_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
        // Rating from this dialog leaves the list open; only exit finishes it.
        assertFalse(activity.isFinishing());

        dialog = back(activity);
        dialog.findViewById(R.id.exitbtn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSmileyChoiceStoresTheRatingAndFourOrFiveOpensTheStore() throws Exception {
        StickerPackListActivity list = start();
        back(list);
        Intent rating = shadowOf(list).getNextStartedActivity();

        SmileyRatingActivity low = Robolectric.buildActivity(SmileyRatingActivity.class, rating).setup().get();
        // Smileys are found by their tag, which is the rating as a string; 2 is a low choice.
        low.getWindow().getDecorView().findViewWithTag("2").performClick();
        assertTrue(rated(low));
        assertTrue(low.isFinishing());
        assertNull(shadowOf(low).getNextStartedActivity());

        SmileyRatingActivity high = Robolectric.buildActivity(SmileyRatingActivity.class, rating).setup().get();
        // 5 is a high choice, which must open the store page as the screen finishes.
        high.getWindow().getDecorView().findViewWithTag("5").performClick();
        assertTrue(high.isFinishing());
        assertEquals(STORE_PAGE, shadowOf(high).getNextStartedActivity().getDataString());
    }

    @Test
    @Config(qualifiers = "w320dp-h800dp")
    public void detailsDividerShowsOffTheTopAndTheExpandedStickerIsASquareThatFitsTheList() throws Exception {
        StickerPackListActivity list = start();
        ((RecyclerView) list.findViewById(R.id.sticker_pack_list)).getChildAt(0).performClick();
        StickerPackDetailsActivity details = Robolectric.buildActivity(StickerPackDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        details.loadTask.get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = details.stickerList;
        View expanded = details.findViewById(R.id.sticker_details_expanded_sticker);
        assertTrue(grid.getHeight() > grid.getWidth());
        // The expanded sticker is a square whose side is the smaller of the grid's width and
        // height: the width here, the height after the grid is shrunk below.
        assertEquals(grid.getWidth(), expanded.getLayoutParams().width);
        assertEquals(grid.getWidth(), expanded.getLayoutParams().height);

        // Example: a 320 px wide grid becomes 40 px high, so the square's side must drop from 320
        // to 40.
        grid.getLayoutParams().height = grid.getWidth() / 8;
        grid.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(grid.getHeight(), expanded.getLayoutParams().width);
        assertEquals(grid.getHeight(), expanded.getLayoutParams().height);
        // At its top the divider is INVISIBLE, which keeps its space, rather than GONE.
        assertEquals(View.INVISIBLE, details.divider.getVisibility());
        grid.scrollBy(0, 20);
        assertEquals(View.VISIBLE, details.divider.getVisibility());
    }
}
