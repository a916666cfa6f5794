/*
 * assetUri and openAssetFile are inverses. The identifier and file become the second and third
 * path segments, and openAssetFile joins them back into an asset path. Reading is all the provider
 * serves: query returns null, and insert, delete and update throw UnsupportedOperationException.
 */
package renteno.donRamon.chavodel8.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/** Serves content://AUTHORITY/stickers_asset/<identifier>/<file> from assets/<identifier>/<file>. */
public final class StickerContentProvider extends ContentProvider {
    public static final String AUTHORITY = "renteno.donRamon.chavodel8.stickercontentprovider";

    /** The URI this provider serves assets/<identifier>/<file> under. */
    public static Uri assetUri(String identifier, String file) {
        return new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath("stickers_asset")
                .appendPath(identifier).appendPath(file).build();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        // Only a path of exactly three segments starting with stickers_asset passes. For example,
        // /stickers_asset/pack1/a.webp is accepted and /stickers_asset/a.webp is rejected.
        if (segments.size() != 3 || !"stickers_asset".equals(segments.get(0))) {
            throw new FileNotFoundException("Unknown URI: " + uri);
        }
        try {
            return getContext().getAssets().openFd(segments.get(1) + "/" + segments.get(2));
        } catch (IOException e) {
            // Turns the asset error into the FileNotFoundException this method declares, keeping
            // only its message.
            throw new FileNotFoundException(e.getMessage());
        }
    }

    @Override
    public String getType(Uri uri) {
        // Decides by extension alone: a name ending in .png is image/png, and anything else, tray
        // image or sticker, is reported as image/webp.
        return uri.getLastPathSegment().endsWith(".png") ? "image/png" : "image/webp";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
