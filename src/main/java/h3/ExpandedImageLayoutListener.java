/*
 * Runs on every global layout of its view tree, so each branch must stay cheap and give the same
 * result when repeated. Any kind other than 1 takes the details branch and casts to that activity.
 */
package h3;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import b3.StickerPack;
import renteno.donRamon.chavodel8.ui.pack_details.StickerPackDetailsActivity;
import renteno.donRamon.chavodel8.ui.pack_list.StickerPackListActivity;

/**
 * kind 1 (list screen): shows the error message instead of the list when it holds no pack but the footer.
 * kind 0 (details screen): makes the expanded sticker a square as wide as the sticker list, at most its height.
 */
public final class ExpandedImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Object activity;
    private final int kind;

    public ExpandedImageLayoutListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        if (kind == 1) {
            StickerPackListActivity list = (StickerPackListActivity) activity;
            // Returns at the first entry that is not the footer (viewType 2) and leaves visibility
            // untouched; an empty list falls through and shows the error.
            for (Object pack : list.stickerPacks) {
                if (((StickerPack) pack).viewType != 2) {
                    return;
                }
            }
            list.binding.errorMessage.setVisibility(View.VISIBLE);
            list.binding.stickerPackList.setVisibility(View.GONE);
        } else {
            StickerPackDetailsActivity details = (StickerPackDetailsActivity) activity;
            View expanded = details.binding.stickerDetailsExpandedSticker;
            // A list 1080 wide and 700 high gives a side of 700; a list 600 wide and 900 high
            // gives 600.
            int size = Math.min(details.stickerList.getWidth(), details.stickerList.getHeight());
            ViewGroup.LayoutParams params = expanded.getLayoutParams();
            // Sets the params only when the size changed. setLayoutParams requests another layout,
            // so setting them on every pass would keep this listener firing.
            if (params.width != size || params.height != size) {
                params.width = size;
                params.height = size;
                expanded.setLayoutParams(params);
            }
        }
    }
}
