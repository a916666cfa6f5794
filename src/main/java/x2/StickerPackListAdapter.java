/*
 * Lists sticker packs from a shared list and lets each pack's viewType pick its row. Type 2 rows
 * are blank spacers; other rows show the tray image, name and author. Tapping a row publishes the
 * pack in a static field and opens the details screen. The adapter reads stickerPacks on every
 * call, so changes to that list need the usual RecyclerView notification.
 */
package x2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import b3.StickerPack;
import renteno.donRamon.chavodel8.R;
import renteno.donRamon.chavodel8.provider.StickerContentProvider;
import renteno.donRamon.chavodel8.ui.pack_details.StickerPackDetailsActivity;

/** The pack list: a row per pack (tray image, name, author) and a blank footer row for view type 2. */
public final class StickerPackListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The packs shown; i3.PackListRefresh hands in the screen's list. */
    public List<StickerPack> stickerPacks;

    public StickerPackListAdapter(List<StickerPack> packs) {
        stickerPacks = packs;
    }

    @Override
    public int getItemCount() {
        return stickerPacks.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The pack's own viewType picks the row, so creating and binding agree for the same
        // position.
        return stickerPacks.get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 2) {
            view = new View(parent.getContext());
            // This is 64 dp in pixels, truncated to an int: 192 at density 3.
            view.setMinimumHeight((int) (64 * parent.getResources().getDisplayMetrics().density));
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_pack_list_item, parent, false);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StickerPack pack = stickerPacks.get(position);
        // Spacer rows have none of the row's views, so binding stops here.
        if (pack.viewType == 2) {
            return;
        }
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.pack_name)).setText(pack.name);
        ((TextView) row.findViewById(R.id.author)).setText(pack.author);
        ((ImageView) row.findViewById(R.id.tray_image)).setImageURI(
                StickerContentProvider.assetUri(pack.identifier, pack.trayImageFile));
        row.setOnClickListener(v -> {
            // The selection is stored before startActivity, so it is already set when the new
            // screen is created.
            com.bumptech.glide.StickerPackStore.selectedPack = pack;
            Context context = v.getContext();
            context.startActivity(new Intent(context, StickerPackDetailsActivity.class));
        });
    }
}
