/*
 * Holds four Float edge values in top, right, bottom, left order.
 */
package com.taltatia.model

data class Rectangle(
    val top: Float,
    val right: Float,
    val bottom: Float,
    val left: Float
)
