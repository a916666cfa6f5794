/*
 * Shorter names for Glide's byte-array pool and bitmap pool types.
 */
package pools

typealias ArrayBufferPool = com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
typealias BitmapReusePool = com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
