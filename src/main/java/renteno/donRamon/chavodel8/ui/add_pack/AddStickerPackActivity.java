/*
 * Sends WhatsApp's enable-sticker-pack intent with the pack's identifier and name and the
 * authority of StickerContentProvider, which serves the pack's files. It is started for a result
 * with request code 200, so a subclass's onActivityResult receives the answer under that code.
 */
package renteno.donRamon.chavodel8.ui.add_pack;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import app.cache.l_2;

import renteno.donRamon.chavodel8.R;
import renteno.donRamon.chavodel8.provider.StickerContentProvider;

/** Base of the screens that offer a sticker pack to WhatsApp. */
public class AddStickerPackActivity extends l_2 {
    /** Asks WhatsApp to add the pack; a toast says so when WhatsApp is not installed. */
    public void addStickerPackToWhatsApp(String identifier, String name) {
        Intent intent = new Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", identifier);
        intent.putExtra("sticker_pack_authority", StickerContentProvider.AUTHORITY);
        intent.putExtra("sticker_pack_name", name);
        try {
            startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.add_pack_fail_prompt_update_whatsapp, Toast.LENGTH_LONG).show();
        }
    }
}
