/*
 * Gathers the pack details screen's views into final fields, so code reaches each view directly
 * instead of looking it up by id. The constructor only stores the fourteen views in the order
 * given and checks nothing. The caller must pass views from one inflated layout, in the right
 * positions. Several parameters share a type, so a swap would still compile.
 */
package a3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import renteno.donRamon.chavodel8.utils.BottomFadingRecyclerView;

/** The views of layout activity_sticker_pack_details that the details screen binds. */
public final class StickerPackDetailsBinding {
    public final LinearLayout root;
    public final FrameLayout adViewContainer;
    public final TextView addToWhatsappButton;
    public final TextView alreadyAddedText;
    public final TextView author;
    public final ConstraintLayout constraintLayout;
    public final View divider;
    public final TextView packName;
    public final TextView packSize;
    /**
     * On each layout pass, ExpandedImageLayoutListener sets this view's width and height to the
     * smaller of the activity's sticker list width and height, which keeps it square.
     */
    public final SimpleDraweeView stickerDetailsExpandedSticker;
    /**
     * Fades at its bottom edge and not at its top, as BottomFadingRecyclerView sets.
     */
    public final BottomFadingRecyclerView stickerList;
    public final ImageView stickerPackAnimationIndicator;
    public final ImageView trayImage;
    public final TextView tvPremiumContent;

    public StickerPackDetailsBinding(LinearLayout root, FrameLayout adViewContainer, TextView addToWhatsappButton,
                                     TextView alreadyAddedText, TextView author, ConstraintLayout constraintLayout,
                                     View divider, TextView packName, TextView packSize,
                                     SimpleDraweeView stickerDetailsExpandedSticker,
                                     BottomFadingRecyclerView stickerList, ImageView stickerPackAnimationIndicator,
                                     ImageView trayImage, TextView tvPremiumContent) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.addToWhatsappButton = addToWhatsappButton;
        this.alreadyAddedText = alreadyAddedText;
        this.author = author;
        this.constraintLayout = constraintLayout;
        this.divider = divider;
        this.packName = packName;
        this.packSize = packSize;
        this.stickerDetailsExpandedSticker = stickerDetailsExpandedSticker;
        this.stickerList = stickerList;
        this.stickerPackAnimationIndicator = stickerPackAnimationIndicator;
        this.trayImage = trayImage;
        this.tvPremiumContent = tvPremiumContent;
    }
}
