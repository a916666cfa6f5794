/*
 * Forwards each result unchanged to its callback, whose kind decides what is done with it.
 */
package i3;

/** Kinds 0 (resume) and 1 (create): the update-info task's success listener; hands the info to its callback. */
public final class UpdateInfoSuccessListener {
    private final UpdateInfoCallback callback;

    public UpdateInfoSuccessListener(int kind, UpdateInfoCallback callback) {
        this.callback = callback;
    }

    public void onSuccess(fa.a_2 info) {
        callback.onUpdateInfo(info);
    }
}
