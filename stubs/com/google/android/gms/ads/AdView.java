// Stands in for the Google Mobile Ads banner view (not rebuilt): a plain View that keeps what it is given.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AdView extends View {
    public String adUnitId;
    public h7.g_2 adSize;
    /** One entry per banner request (b). */
    public final List<h7.f_2> requests = new ArrayList<>();
    public boolean paused;
    public boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    /** No ad is drawn here, so it takes no height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(h7.g_2 adSize) {
        this.adSize = adSize;
    }

    /** Load. */
    public void b(h7.f_2 request) {
        // Only records the request; the real banner's loadAd fetches an ad.
        requests.add(request);
    }

    /** Pause. */
    public void c() {
        paused = true;
    }

    /** Resume. */
    public void d() {
        paused = false;
    }

    /** Destroy. */
    public void a() {
        destroyed = true;
    }
}
