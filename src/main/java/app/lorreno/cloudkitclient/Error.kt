/*
 * A serializable error record that is also an Exception, so a decoded error can be thrown
 * directly.
 */
package app.lorreno.cloudkitclient

import kotlinx.serialization.Serializable

/**
 * Only reason and serverErrorCode have no defaults, so decoding fails when either field is
 * missing.
 */
@Serializable
public data class Error(
    public val recordName: String? = null,
    public val reason: String,
    public val serverErrorCode: String,
    public val retryAfter: Int? = null,
    public val uuid: String? = null,
    public val redirectURL: String? = null
) : Exception()
