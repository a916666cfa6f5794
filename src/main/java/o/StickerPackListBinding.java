/*
 * Gathers the list screen's views into final fields; the constructor stores them as given and
 * checks nothing. When the list holds only the footer entry, ExpandedImageLayoutListener makes
 * errorMessage visible and sets stickerPackList to gone.
 */
package o;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The views of layout activity_sticker_pack_list that the list screen binds; the root is also the layout view. */
public final class StickerPackListBinding {
    public final RelativeLayout root;
    public final FrameLayout adViewContainer;
    public final TextView errorMessage;
    public final RecyclerView stickerPackList;
    public final RelativeLayout stickerPackListLayout;

    public StickerPackListBinding(RelativeLayout root, FrameLayout adViewContainer, TextView errorMessage,
                                  RecyclerView stickerPackList, RelativeLayout stickerPackListLayout) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.errorMessage = errorMessage;
        this.stickerPackList = stickerPackList;
        this.stickerPackListLayout = stickerPackListLayout;
    }
}
