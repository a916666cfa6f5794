/*
 * Helpers for reading image bytes from a ByteBuffer.
 */
package bytes

import java.io.InputStream
import java.nio.ByteBuffer

typealias PassthroughStream = com.bumptech.glide.util.ExceptionPassthroughInputStream

object ByteBuffers {
    fun rewind(buffer: ByteBuffer?): ByteBuffer = buffer!!.position(0) as ByteBuffer
}

/** Reads a buffer from its position to its limit. */
class ByteBufferStream(private val buffer: ByteBuffer) : InputStream() {
    /**
     * Masks with 0xFF so the byte -1 reads as 255; only an exhausted buffer returns -1.
     */
    override fun read() = if (buffer.hasRemaining()) buffer.get().toInt() and 0xFF else -1
}
