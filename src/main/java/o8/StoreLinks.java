/*
 * Builds store links from the running package's name, so each build of the app points to its own
 * page. Market links open through a view intent. Sharing sends an https link as plain text through
 * a chooser titled from resources.
 */
package o8;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import renteno.donRamon.chavodel8.R;

/** Store links: the app's page, the publisher's page, and sharing the app. */
public final class StoreLinks {
    /** Opens the app's store page. */
    public static void openAppPage(Activity activity) {
        view(activity, "market://details?id=" + activity.getPackageName());
    }

    /** Opens the publisher's store page. */
    public static void openPublisherPage(Activity activity) {
        view(activity, "market://search?q=pub:" + activity.getString(R.string.publisher));
    }

    /** Shares the app's store link through a chooser. */
    public static void shareApp(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_via)));
    }

    /**
     * Every market link goes through here as an ACTION_VIEW intent started from the given
     * activity.
     */
    private static void view(Activity activity, String uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }
}
