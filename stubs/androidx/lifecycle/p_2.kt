// Stands in for lifecycle-ktx's LifecycleCoroutineScope under a minified name: a CoroutineScope handing on to it.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

class p_2(scope: LifecycleCoroutineScope) : CoroutineScope by scope
