/*
 * Converts one loaded resource into another under decode options, or returns null when it produces
 * none.
 */
package transcode

import decode.DecodeOptions
import resource.LoadedResource

interface Transcoder {
    fun transformDrawable(input: LoadedResource, options: DecodeOptions): LoadedResource?
}
