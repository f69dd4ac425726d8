/*
 * Wraps a record as a serializable create operation with a fixed operation type.
 */
package app.lorreno.cloudkitclient

import kotlinx.serialization.Serializable

@Serializable
public data class Create<F : Record.Fields, R : Record<F>>(
    override val record: R,
) : Operation<F, R> {
    override val operationType: String = "create"
    /**
     * The setter is private, so outside code can only read this; it starts as null.
     */
    override var desiredKeys: List<String>? = null
        private set
}
