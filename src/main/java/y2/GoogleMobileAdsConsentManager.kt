/*
 * Creates one consent manager on the first getInstance call and returns that same object
 * afterwards, ignoring the context of later calls. Because getInstance is synchronized, concurrent
 * first calls still build only one.
 */
package y2

import android.content.Context

/** The one consent manager; consentInformation says whether ads may be requested. */
class GoogleMobileAdsConsentManager private constructor(context: Context) {
    @JvmField val consentInformation: w8.x0_2 = w8.c_2.e(context).l.a_4()

    companion object instance {
        private var manager: GoogleMobileAdsConsentManager? = null

        @Synchronized
        fun getInstance(context: Context) = manager ?: GoogleMobileAdsConsentManager(context).also { manager = it }
    }
}
