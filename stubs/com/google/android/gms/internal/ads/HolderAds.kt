// Stands in for Mobile Ads SDK pieces named by MultiStateHolder (plain stand-ins): qd0 the video lifecycle
// callbacks handed to a video controller, qf_2.L the key under which a view model's key goes into its creation
// extras, ti the source type of kind 29.
package com.google.android.gms.internal.ads

open class qd0

object qf_2 {
    @JvmField val L = Any()
}

interface ti
