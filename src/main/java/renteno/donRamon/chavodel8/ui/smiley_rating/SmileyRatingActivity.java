/*
 * Each choice's tag must be a String holding a number, or the cast or parseInt throws on click.
 * The rated flag is saved with apply, so the write is queued and the screen finishes at once. A
 * tag of 4 opens the store page before finishing; a tag of 3 only closes the screen.
 */
package renteno.donRamon.chavodel8.ui.smiley_rating;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import renteno.donRamon.chavodel8.R;

/** Asks for a rating with five smiley choices; a choice is stored as rated, 4 or 5 also opens the store page. */
public final class SmileyRatingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smiley_rating);
    }

    /** Called by each choice (android:onClick); its tag is the rating, 1 to 5. */
    public void onChoice(View choice) {
        getSharedPreferences("sharedPrefs", MODE_PRIVATE).edit().putBoolean("isAlreadyRated", true).apply();
        if (Integer.parseInt((String) choice.getTag()) >= 4) {
            o8.StoreLinks.openAppPage(this);
        }
        finish();
    }
}
