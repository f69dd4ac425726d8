/*
 * Serializable asset metadata in which every property is optional and defaults to null.
 */
package app.lorreno.cloudkitclient.types

import kotlinx.serialization.Serializable

/**
 * Missing keys decode to null, so partial asset objects are accepted.
 */
@Serializable
public data class Asset(
    public val fileChecksum: String? = null,
    public val size: Long? = null,
    public val referenceChecksum: String? = null,
    public val wrappingKey: String? = null,
    public val receipt: String? = null,
    public val downloadURL: String? = null
)
