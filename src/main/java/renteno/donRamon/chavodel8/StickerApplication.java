/*
 * Runs once per process before any activity. Fresco is initialised first, then contents.json
 * becomes the StickerPack list in StickerPackStore.stickerPacks. Any read or parse failure,
 * including a listed sticker missing from assets, stops the app with IllegalStateException instead
 * of leaving the list null.
 */
package renteno.donRamon.chavodel8;

import android.app.Application;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import b3.StickerPack;

/** Initialises Fresco and loads the packs of assets/contents.json before any screen reads them. */
public final class StickerApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        try {
            com.bumptech.glide.StickerPackStore.stickerPacks = loadPacks(getAssets());
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read contents.json", e);
        }
    }

    static ArrayList<StickerPack> loadPacks(AssetManager assets) throws IOException, JSONException {
        // Reads the whole file into memory and decodes it as UTF-8. The top-level object must hold
        // a sticker_packs array, or JSONException is thrown.
        JSONArray packs = new JSONObject(new String(read(assets, "contents.json"), "UTF-8")).getJSONArray("sticker_packs");
        ArrayList<StickerPack> result = new ArrayList<>();
        for (int i = 0; i < packs.length(); i++) {
            JSONObject pack = packs.getJSONObject(i);
            String identifier = pack.getString("identifier");
            JSONArray files = pack.getJSONArray("stickers");
            List<String> stickers = new ArrayList<>();
            // Bytes summed over this pack's files; three files of 20000, 30000 and 15000 bytes
            // give 65000.
            long totalSize = 0;
            for (int j = 0; j < files.length(); j++) {
                stickers.add(files.getString(j));
                // openFd needs the asset stored uncompressed and otherwise throws IOException.
                // Try-with-resources closes each descriptor once its length is added.
                try (AssetFileDescriptor file = assets.openFd(identifier + "/" + files.getString(j))) {
                    totalSize += file.getLength();
                }
            }
            // name, publisher and tray_image_file are required, because getString throws when one
            // is absent. The optional fields default to an empty string or false, and a loaded
            // pack always gets viewType 1.
            StickerPack stickerPack = new StickerPack(stickers, identifier, pack.getString("name"),
                    pack.getString("publisher"), pack.getString("tray_image_file"), pack.optString("publisher_email"),
                    pack.optString("publisher_website"), pack.optString("privacy_policy_website"),
                    pack.optString("license_agreement_website"), pack.optBoolean("avoid_cache"),
                    pack.optBoolean("animated_sticker_pack"), pack.optBoolean("is_premium"), 1);
            stickerPack.totalSize = totalSize;
            result.add(stickerPack);
        }
        return result;
    }

    private static byte[] read(AssetManager assets, String path) throws IOException {
        try (InputStream in = assets.open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
