// Stands in for the consent SDK's request parameters and their builder (not rebuilt): nothing is set.
package ja

class b_2 @JvmOverloads constructor(builder: b_2? = null)
