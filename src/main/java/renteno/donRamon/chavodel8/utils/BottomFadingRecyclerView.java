/*
 * The constructor turns on both vertical fading edges, and the override sets the top edge's
 * strength to zero. Only the constructor used for XML inflation is declared.
 */
package renteno.donRamon.chavodel8.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView whose bottom edge fades out (vertical fading edge, none at the top). */
public class BottomFadingRecyclerView extends RecyclerView {
    public BottomFadingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalFadingEdgeEnabled(true);
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        return 0f;
    }
}
