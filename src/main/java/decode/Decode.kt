/*
 * Shorter names for Glide's decode options and image header parser types.
 */
package decode

typealias DecodeOptions = com.bumptech.glide.load.Options
typealias HeaderParser = com.bumptech.glide.load.ImageHeaderParser
