/*
 * Tests decoding and encoding of every tagged Value kind and the rules each kind keeps.
 */
package app.lorreno.cloudkitclient.values

import app.lorreno.cloudkitclient.Note
import kotlinx.datetime.Instant
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlin.test.*

class ValueTest {
    @Test
    fun decodesAndEncodesEachKind() {
        val text = """[{"type":"DOUBLE","value":1.5},{"type":"BYTE","value":"AQI="},""" +
            """{"type":"DATETIME","value":1000},{"type":"LOCATION","value":{"latitude":1.0,"longitude":2.0}},""" +
            """{"type":"ASSET","value":{"size":3}},{"type":"REFERENCE","value":{"recordName":"n1"}},""" +
            """{"type":"LIST","value":[{"type":"STRING","value":"b"},{"type":"INT","value":2}]}]"""
        val values = Json.decodeFromString<List<Value>>(text)
        assertContentEquals(byteArrayOf(1, 2), (values[1] as Value.Byte).value)
        assertEquals(Instant.fromEpochMilliseconds(1000), (values[2] as Value.DateTime).value)
        // Re-encoding must reproduce the input exactly, so null location and asset fields must be
        // omitted from the output.
        assertEquals(text, Json.encodeToString(values))
    }

    @Test
    fun valueRules() {
        // 1,500,000 ns is 1.5 ms, and DateTime keeps only whole milliseconds, so it equals
        // DateTime(1).
        assertEquals(Value.DateTime(1), Value.DateTime(Instant.fromEpochSeconds(0, 1_500_000)))
        // Invalid base64 still decodes, and the error only appears when value is read.
        val bad = Json.decodeFromString<Value>("""{"type":"BYTE","value":"%%"}""")
        assertFailsWith<IllegalArgumentException> { (bad as Value.Byte).value }
        val note = Note("n1", Note.Fields(Value.String("a"), Value.Number(1)))
        // A reference to a record encodes only its recordName.
        assertEquals("""{"type":"REFERENCE","value":{"recordName":"n1"}}""", Json.encodeToString<Value>(Value.Reference(note)))
        // An unknown type tag is rejected.
        assertFailsWith<SerializationException> { Json.decodeFromString<Value>("""{"type":"TEXT","value":"a"}""") }
    }
}
