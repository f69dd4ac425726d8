/*
 * Checks that a Create operation for a test record serializes to the expected JSON and decodes
 * back to an equal value.
 */
package app.lorreno.cloudkitclient

import app.lorreno.cloudkitclient.values.Value
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlin.test.*

@Serializable
data class Note(override val recordName: String, val fields: Fields) : Record<Note.Fields> {
    @Serializable
    data class Fields(val title: Value, val count: Value) : Record.Fields
}

class CreateTest {
    @Test
    fun encodesAndDecodesCreate() {
        val create = Create(Note("n1", Note.Fields(Value.String("Hi"), Value.Number(2))))
        // encodeDefaults makes the null desiredKeys appear in the output.
        val json = Json { encodeDefaults = true }
        val text = json.encodeToString(create)
        // Value.Number(2) is expected to encode with the INT type tag.
        val fields = """{"title":{"type":"STRING","value":"Hi"},"count":{"type":"INT","value":2}}"""
        assertEquals("""{"record":{"recordName":"n1","fields":$fields},"operationType":"create","desiredKeys":null}""", text)
        assertEquals(create, json.decodeFromString(text))
    }
}
