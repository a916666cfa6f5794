/*
 * Does its work synchronously in invoke and returns Unit without suspending. The activity's helper
 * must hold the pack list as its first value and a WeakReference to the list activity as its
 * second, or the casts fail. A null helper, a cleared reference or a destroyed activity skips the
 * update.
 */
package i3;

import java.lang.ref.WeakReference;
import java.util.List;

import app.cache.MultiStateHolder;
import b3.StickerPack;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import renteno.donRamon.chavodel8.ui.pack_list.StickerPackListActivity;

/** Launched on every resume: hands the helper's pack list to the adapter and refreshes it while the activity lives. */
public final class PackListRefresh implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final StickerPackListActivity activity;

    public PackListRefresh(StickerPackListActivity activity, Continuation<?> completion) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        MultiStateHolder helper = activity.helper;
        if (helper != null) {
            StickerPackListActivity live = ((WeakReference<StickerPackListActivity>) helper.getSecond()).get();
            if (live != null && !live.isDestroyed()) {
                // Assigns the helper's list itself, so later changes to that list appear on the
                // next notify.
                live.adapter.stickerPacks = (List<StickerPack>) helper.getFirst();
                live.adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
