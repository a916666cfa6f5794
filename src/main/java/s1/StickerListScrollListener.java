/*
 * Shows on the host screen whether a sticker list has left its top. The check runs again on every
 * onScrolled call, so the effect follows scrolling in both directions. Any kind other than 3 takes
 * the details branch.
 */
package s1;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import renteno.donRamon.chavodel8.ui.pack_details.StickerPackDetailsActivity;

/**
 * kind 3 (list screen): the action bar gets an elevation once the list is scrolled off its top, none at the top.
 * kind 2 (details screen): the divider shows once the sticker list is scrolled off its top.
 */
public final class StickerListScrollListener extends RecyclerView.OnScrollListener {
    private final int kind;
    private final Object activity;

    public StickerListScrollListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // From the first child, not computeVerticalScrollOffset: Flexbox reports that by whole lines.
        View first = recyclerView.getChildAt(0);
        // An empty list has no first child and counts as at the top. Otherwise the list counts as
        // scrolled when the first visible position is above 0, or when position 0 is pushed above
        // the top padding.
        boolean offTop = first != null && (recyclerView.getChildAdapterPosition(first) > 0
                || first.getTop() < recyclerView.getPaddingTop());
        if (kind == 3) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                // This is 4 dp in pixels, for example 8 px at density 2. A missing action bar is
                // skipped.
                bar.setElevation(offTop ? 4 * recyclerView.getResources().getDisplayMetrics().density : 0);
            }
        } else {
            ((StickerPackDetailsActivity) activity).divider.setVisibility(offTop ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
