/*
 * An immutable target made of a backend name, optional extra bytes and a delivery priority.
 */
package transport

import delivery.DeliveryPriority

class TransportTarget(val backendName: String, val extras: ByteArray?, val priority: DeliveryPriority)
