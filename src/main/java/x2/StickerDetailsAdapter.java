/*
 * Shows a pack's stickers as fixed-size square cells loaded from the sticker provider's asset
 * URIs, all sharing one expanded view. Binding gives each cell a listener that holds that cell's
 * URI; a tap fills the expanded view and shows it. The expanded view's own listener is set once in
 * the constructor and hides it again.
 */
package x2;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import b3.StickerPack;

import com.facebook.drawee.view.SimpleDraweeView;

import renteno.donRamon.chavodel8.R;
import renteno.donRamon.chavodel8.provider.StickerContentProvider;

/** The sticker grid of the details screen: a tapped sticker shows in the expanded view, a tap there hides it. */
public final class StickerDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final int imageSize;
    private final int padding;
    private final StickerPack pack;
    private final SimpleDraweeView expanded;

    public StickerDetailsAdapter(Context context, int imageSize, int padding, StickerPack pack,
                                 SimpleDraweeView expanded) {
        this.context = context;
        this.imageSize = imageSize;
        this.padding = padding;
        this.pack = pack;
        this.expanded = expanded;
        expanded.setOnClickListener(v -> v.setVisibility(View.GONE));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cell = LayoutInflater.from(context).inflate(R.layout.sticker_image_item, parent, false);
        // Cells are square at imageSize pixels, and the padding sits inside them. So imageSize 100
        // with padding 8 leaves 84 pixels for the image.
        cell.getLayoutParams().width = imageSize;
        cell.getLayoutParams().height = imageSize;
        cell.setPadding(padding, padding, padding, padding);
        // An anonymous holder is enough, because binding reaches the cell only through itemView.
        return new RecyclerView.ViewHolder(cell) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Uri uri = StickerContentProvider.assetUri(pack.identifier, pack.stickers.get(position));
        SimpleDraweeView cell = (SimpleDraweeView) holder.itemView;
        cell.setImageURI(uri);
        // Rebinding a recycled cell replaces its listener, so a tap always expands the sticker now
        // at that position.
        cell.setOnClickListener(v -> {
            expanded.setImageURI(uri);
            expanded.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public int getItemCount() {
        return pack.stickers.size();
    }
}
