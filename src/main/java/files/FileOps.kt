/*
 * A shorter name for Fresco's FileUtils file helpers.
 */
package files

typealias FileOps = com.facebook.common.file.FileUtils
