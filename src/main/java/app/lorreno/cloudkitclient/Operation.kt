/*
 * Describes one record operation: its record, operation type and optional requested keys.
 */
package app.lorreno.cloudkitclient

public interface Operation<F : Record.Fields, R : Record<F>> {
    public val record: R
    public val operationType: String
    public val desiredKeys: List<String>?
}
