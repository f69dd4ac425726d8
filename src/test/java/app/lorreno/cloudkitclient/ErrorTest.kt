/*
 * Checks that a server error body decodes into a throwable Error and that incomplete bodies are
 * rejected.
 */
package app.lorreno.cloudkitclient

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlin.test.*

class ErrorTest {
    @Test
    fun decodesAndThrowsServerError() {
        val body = """{"recordName":"n1","reason":"gone","serverErrorCode":"NOT_FOUND"}"""
        val caught: Exception = assertFailsWith<Error> { throw Json.decodeFromString<Error>(body) }
        assertEquals(Error("n1", "gone", "NOT_FOUND"), caught)
        // Only reason is present here, so the missing required fields make decoding fail.
        assertFailsWith<SerializationException> { Json.decodeFromString<Error>("""{"reason":"gone"}""") }
    }
}
