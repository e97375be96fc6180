/*
 * The four kinds of price that a Deal's type field can hold.
 */
package com.taltatia.zenrorix.repository.offers.model

enum class DealType {
    SPECIAL_PRICE,
    REGULAR_PRICE,
    SALES_PRICE,
    OTHER
}
