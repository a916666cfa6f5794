// Stands in for the premium pack's ad call m(activity) (an ads stand-in, not rebuilt: it only counts the calls).
package com.facebook.imagepipeline.nativecode;

import android.app.Activity;

public final class b_2 {
    public static int premiumAdCalls;

    public static void m(Activity activity) {
        premiumAdCalls++;
    }
}
