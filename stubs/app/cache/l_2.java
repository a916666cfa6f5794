// Stands in for the app's base activity under its minified name: an AppCompatActivity (AppCompat does the work)
// with z() (the action bar as u0_2 over AppCompat's own Toolbar) and a window title that does not overwrite the
// title a screen set through the d3_2.
package app.cache;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.d3_2;

public class l_2 extends AppCompatActivity {
    private u0_2 actionBar;

    /** The action bar, or null without one. */
    public u0_2 z() {
        ActionBar bar = getSupportActionBar();
        if (bar == null) {
            return null;
        }
        if (actionBar == null) {
            Toolbar toolbar = findViewById(androidx.appcompat.R.id.action_bar);
            actionBar = new u0_2(new d3_2(toolbar, bar.getDisplayOptions()));
        }
        return actionBar;
    }

    /** Activity re-applies the window title after onCreate: a title set through the d3_2 stays. */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        d3_2 toolbar = actionBar == null ? null : (d3_2) actionBar.p;
        // Plain AppCompat passes the window title on; here, once g is true, a title set through
        // the d3_2 replaces it.
        super.onTitleChanged(toolbar != null && toolbar.g ? toolbar.h_3 : title, color);
    }
}
