/*
 * Three priority levels; DEFAULT is declared first, so its ordinal is 0.
 */
package delivery

enum class DeliveryPriority { DEFAULT, VERY_LOW, HIGHEST }
