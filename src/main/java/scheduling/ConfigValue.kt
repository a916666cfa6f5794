/*
 * Holds a delta, a maximum allowed delay and a set of flags, all fixed at construction.
 */
package scheduling

class ConfigValue(val delta: Long, val maxAllowedDelay: Long, val flags: Set<*>)
