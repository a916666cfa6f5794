/*
 * Names Glide's engine Resource, of any content type, as LoadedResource so signatures here stay
 * short.
 */
package resource

typealias LoadedResource = com.bumptech.glide.load.engine.Resource<*>
