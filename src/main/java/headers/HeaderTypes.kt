/*
 * Detects an image's type with Glide's header parsers, from a buffer or from a stream. The stream
 * form needs a non-null array pool and throws NullPointerException otherwise.
 */
package headers

import com.bumptech.glide.load.ImageHeaderParserUtils
import decode.HeaderParser
import pools.ArrayBufferPool
import java.io.InputStream
import java.nio.ByteBuffer

/** The image type from the first parser that knows it, through Glide's ImageHeaderParserUtils. */
object HeaderTypes {
    fun fromBuffer(parsers: List<HeaderParser>, buffer: ByteBuffer?) = ImageHeaderParserUtils.getType(parsers, buffer)

    fun fromStream(pool: ArrayBufferPool?, stream: InputStream, parsers: List<HeaderParser>) =
        ImageHeaderParserUtils.getType(parsers, stream, pool!!)
}
