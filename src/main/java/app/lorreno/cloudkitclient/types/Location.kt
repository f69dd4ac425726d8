/*
 * Serializable geographic location in which only latitude and longitude are required; the other
 * readings default to null when absent.
 */
package app.lorreno.cloudkitclient.types

import kotlinx.serialization.Serializable

@Serializable
public data class Location(
    public val latitude: Double,
    public val longitude: Double,
    public val horizontalAccuracy: Double? = null,
    public val verticalAccuracy: Double? = null,
    public val altitude: Double? = null,
    public val speed: Double? = null,
    public val course: Double? = null,
    public val timestamp: Long? = null
)
