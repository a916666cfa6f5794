/*
 * Logs ad failures as warnings under the tag "Ads", together with the throwable.
 */
package adslog

import android.util.Log

object AdsLog {
    fun warn(message: String, error: Throwable) {
        Log.w("Ads", message, error)
    }
}
