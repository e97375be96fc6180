/*
 * Plain enum of five filter categories, NONE among them.
 */
package search.events

enum class FilterType {
    NONE,
    PRICE,
    CONTENT,
    RETAILER,
    SORT
}
