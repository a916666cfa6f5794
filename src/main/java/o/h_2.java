package o;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of activity_sticker_pack_list: B and F the root, C the ad container, D the error message, E the list. */
public final class h_2 {
    public final RelativeLayout B;
    public final FrameLayout C;
    public final TextView D;
    public final RecyclerView E;
    public final RelativeLayout F;

    public h_2(RelativeLayout B, FrameLayout C, TextView D, RecyclerView E, RelativeLayout F) {
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
    }
}
