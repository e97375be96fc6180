/*
 * Lists the three screens that the shopping item options sheet can show.
 */
package cymera

enum class OptionsMode {
    Selection,
    Quantity,
    Allocation,
}
