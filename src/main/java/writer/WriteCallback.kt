/*
 * Lets code here name com.facebook.cache.common.WriterCallback as WriteCallback.
 */
package writer

typealias WriteCallback = com.facebook.cache.common.WriterCallback
