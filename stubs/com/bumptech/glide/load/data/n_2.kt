// Stands in for Glide's two data rewinders under one minified name: over a stream (as InputStreamRewinder: b is
// the stream, buffered and marked so it can be reset) and over a file descriptor (as ParcelFileDescriptorRewinder:
// a() seeks it back to 0 and returns it; through FileChannel, as Os.lseek does not move it under Robolectric).
package com.bumptech.glide.load.data

import android.os.ParcelFileDescriptor
import imaging.BufferedStream
import pools.ArrayBufferPool
import java.io.FileInputStream
import java.io.InputStream

class n_2 {
    @JvmField var b: BufferedStream? = null
    private var descriptor: ParcelFileDescriptor? = null

    constructor(stream: InputStream?, pool: ArrayBufferPool?) {
        b = BufferedStream(stream!!, pool).apply { mark(5 * 1024 * 1024) }
    }

    constructor(descriptor: ParcelFileDescriptor?) {
        this.descriptor = descriptor
    }

    fun a(): ParcelFileDescriptor {
        FileInputStream(descriptor!!.fileDescriptor).channel.position(0)
        return descriptor!!
    }
}
