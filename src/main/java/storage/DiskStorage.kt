/*
 * Places each key's content in dir under the key plus .cnt. It also offers a no-op error logger
 * and the OTHER category for reporting failures.
 */
package storage

import com.facebook.cache.common.CacheErrorLogger
import com.facebook.cache.common.NoOpCacheErrorLogger
import java.io.File

/** Cache files under one directory, one content file per key. */
class DiskStorage(private val dir: File) {
    val errorLogger: CacheErrorLogger = NoOpCacheErrorLogger.getInstance()

    fun contentFileFor(key: String?) = File(dir, "$key.cnt")

    companion object {
        val categoryCode = CacheErrorLogger.CacheErrorCategory.OTHER
    }
}
