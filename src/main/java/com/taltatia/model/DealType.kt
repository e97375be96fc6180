/*
 * Classifies a deal's price: regular, special, sales or any other kind.
 */
package com.taltatia.model

enum class DealType {
    REGULAR_PRICE,
    SPECIAL_PRICE,
    SALES_PRICE,
    OTHER
}
