/*
 * Launches the launcher activity under Robolectric and checks that its pack list shows each pack's
 * name, holds three packs plus a footer, and titles the action bar with the plural resource for
 * that count.
 */
package renteno.donRamon.chavodel8;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsARowForEachPackAndThePluralTitle() throws Exception {
        AppCompatActivity activity = (AppCompatActivity) StartApp.startLauncher();
        RecyclerView list = activity.findViewById(R.id.sticker_pack_list);
        List<CharSequence> texts = new ArrayList<>();
        collectTexts(list, texts);
        for (String name : new String[]{"Red Shapes", "Blue Shapes", "Gold Shapes"}) {
            assertTrue(name + " in " + texts, texts.contains(name));
        }
        // three packs and the footer row
        assertEquals(4, list.getAdapter().getItemCount());
        // The expected title is the plural picked for 4, the adapter's count with the footer, not
        // for the 3 packs.
        assertEquals(activity.getResources().getQuantityString(R.plurals.title_activity_sticker_packs_list, 4),
                activity.getSupportActionBar().getTitle());
    }

    /**
     * Depth-first walk that adds each TextView's text in child order; a TextView is not searched
     * further, and other non-group views add nothing.
     */
    private static void collectTexts(View view, List<CharSequence> texts) {
        if (view instanceof TextView) {
            // Kept as a String so contains matches the plain String names even when the text is a
            // styled CharSequence.
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
