// Stands in for the Google Mobile Ads interstitial (not rebuilt): a(...) "loads" one and hands it to the
// callback on the main thread; show(activity) only records where it was shown.
package t7;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import h3.AdLoadCallback;

public final class a_2 {
    /** The ad unit id of every request, in order. */
    public static final List<String> requests = new ArrayList<>();
    public final String adUnitId;
    public Activity shownIn;

    a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, h7.f_2 request, AdLoadCallback callback) {
        requests.add(adUnitId);
        a_2 ad = new a_2(adUnitId);
        // Every load succeeds here and hands back an ad; the real interstitial load can instead
        // report a failure to the callback.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(ad));
    }

    public void show(Activity activity) {
        shownIn = activity;
    }
}
