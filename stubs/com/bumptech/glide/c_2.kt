// Stands in for the lifecycle-ktx helper minified to this name: d(owner) gives the owner's lifecycleScope.
package com.bumptech.glide

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.p_2

object c_2 {
    @JvmStatic
    fun d(owner: LifecycleOwner) = p_2(owner.lifecycleScope)
}
