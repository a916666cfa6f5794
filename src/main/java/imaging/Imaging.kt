/*
 * Glide wrappers: the buffered stream and the bitmap resource both need their pool, and the !!
 * makes a null pool throw NullPointerException at construction. IncompleteWriteException carries
 * both lengths in its fields and its message.
 */
package imaging

import android.graphics.Bitmap
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import pools.ArrayBufferPool
import pools.BitmapReusePool
import resource.LoadedResource
import java.io.IOException
import java.io.InputStream

/** Glide's RecyclableBufferedInputStream, taking its buffers from the pool. */
class BufferedStream(stream: InputStream, pool: ArrayBufferPool?) : RecyclableBufferedInputStream(stream, pool!!)

object BitmapWrapper {
    fun obtain(bitmap: Bitmap, pool: BitmapReusePool?): LoadedResource = BitmapResource(bitmap, pool!!)
}

class IncompleteWriteException(val expected: Long, val actual: Long) :
    IOException("File was not written completely. Expected: $expected, found: $actual")
