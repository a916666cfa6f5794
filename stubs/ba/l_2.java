// Stands in for Material's Snackbar as the list screen builds it inline: Material's own snackbar layout
// (design_layout_snackbar, bottom gravity) holding the content at index 0; shown by being added to the parent,
// dismissed by being removed, both through the snackbar manager n_2.
package ba;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.R;
import com.google.android.material.snackbar.ContentViewCallback;

public final class l_2 {
    /** The theme attributes the screen reads: Material's snackbar button and text view styles. */
    public static final int[] C = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    /** The snackbar's layout; the content is its child 0. */
    public final ViewGroup i;
    /** Duration: -2 indefinite, -1 short, 0 long, else milliseconds. */
    public int k;
    /** Has an action. */
    public boolean B;
    public final AccessibilityManager A;
    /** The callback the manager shows and dismisses it through. */
    public final g_2 t = new g_2(this);
    private final ViewGroup parent;

    public l_2(Context context, ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        this.parent = parent;
        i = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.design_layout_snackbar, parent, false);
        i.addView(content);
        A = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public void dismiss() {
        n_2.b().dismiss(t, 3);
    }

    void show() {
        // Adds the layout at once; Material's snackbar also animates it in.
        parent.addView(i);
    }

    void hide() {
        // Removes it at once, without Material's slide-out animation.
        parent.removeView(i);
    }
}
