package app.cache

/** The twilight state kept with the location manager (kind 1). */
class DaylightState
