/*
 * Models each typed field value as a subclass of one sealed class, so kotlinx.serialization
 * encodes and decodes it polymorphically, picking the subclass by its SerialName tag. Byte,
 * DateTime and Reference store a wire-form property and expose a converted value.
 */
package app.lorreno.cloudkitclient.values

import app.lorreno.cloudkitclient.Record
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@Serializable
public sealed class Value {
    @Serializable
    @SerialName("STRING")
    public data class String(public val value: kotlin.String) : Value()

    @Serializable
    @SerialName("INT")
    public data class Number(public val value: Long) : Value()

    @Serializable
    @SerialName("DOUBLE")
    public data class Double(public val value: kotlin.Double) : Value()

    @Serializable
    @SerialName("BYTE")
    public data class Byte(@SerialName("value") private val base64Value: kotlin.String) : Value() {
        /**
         * Decodes on every read and returns a new array each time; a malformed Base64 string
         * throws here, not during deserialization.
         */
        @OptIn(ExperimentalEncodingApi::class)
        public val value: ByteArray get() = Base64.decode(base64Value)
    }

    @Serializable
    @SerialName("DATETIME")
    public data class DateTime(@SerialName("value") private val milliseconds: Long) : Value() {
        /**
         * Truncates to whole milliseconds, so an Instant carrying nanoseconds does not round-trip
         * exactly.
         */
        public constructor(instant: Instant) : this(instant.toEpochMilliseconds())
        public val value: Instant get() = Instant.fromEpochMilliseconds(milliseconds)
    }

    @Serializable
    @SerialName("LOCATION")
    public data class Location(public val value: app.lorreno.cloudkitclient.types.Location) : Value()

    @Serializable
    @SerialName("ASSET")
    public data class Asset(public val value: app.lorreno.cloudkitclient.types.Asset) : Value()

    @Serializable
    @SerialName("REFERENCE")
    public data class Reference<F : Record.Fields, TargetRecord : Record<F>>(public val value: Ref<F, TargetRecord>) : Value() {
        /**
         * Stores only the record name; the type parameters are not serialized.
         */
        public constructor(record: TargetRecord) : this(Ref(record.recordName))

        @Serializable
        public data class Ref<F : Record.Fields, TargetRecord : Record<F>>(public val recordName: kotlin.String)
    }

    /**
     * Elements may be any Value subclass, including nested lists.
     */
    @Serializable
    @SerialName("LIST")
    public data class List(public val value: kotlin.collections.List<Value>) : Value()
}
