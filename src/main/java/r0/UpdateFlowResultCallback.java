/*
 * Only a result code other than RESULT_OK is logged, as a warning that includes the code, under
 * the list screen's tag. A RESULT_OK result does nothing, and nothing is retried.
 */
package r0;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** Kind 1 (the only one built): the update flow's result; logs a result that is not OK. */
public final class UpdateFlowResultCallback implements ActivityResultCallback<ActivityResult> {
    public UpdateFlowResultCallback(int kind, Activity activity) {
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            Log.w("StickerPackListActivity", "Update flow failed: " + result.getResultCode());
        }
    }
}
