/*
 * Identifies a record by name, typed by its own set of fields.
 */
package app.lorreno.cloudkitclient

public interface Record<F : Record.Fields> {
    public val recordName: String

    public interface Fields
}
