/*
 * Lets code here refer to com.facebook.common.internal.CountingOutputStream as CountingStream.
 */
package streams

typealias CountingStream = com.facebook.common.internal.CountingOutputStream
