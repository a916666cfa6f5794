// Stands in for two helpers minified to this name: m(activity), the premium pack's ad call (an ads stand-in, not
// rebuilt: it only counts the calls), and e(ref), Fresco's null check (Preconditions.checkNotNull does it).
package com.facebook.imagepipeline.nativecode;

import android.app.Activity;

import com.facebook.common.internal.Preconditions;

public final class b_2 {
    public static int premiumAdCalls;

    public static void m(Activity activity) {
        premiumAdCalls++;
    }

    public static <T> T e(T ref) {
        return Preconditions.checkNotNull(ref);
    }
}
