/*
 * A content item's URI, description, fallback URI and extra value, all nullable.
 */
package inputcontent

import android.content.ClipDescription
import android.net.Uri

interface ContentInfoSource {
    fun getUri(): Uri?
    fun getDescription(): ClipDescription?
    fun getFallbackUri(): Uri?
    fun getOptionalValue(): Any?
}
