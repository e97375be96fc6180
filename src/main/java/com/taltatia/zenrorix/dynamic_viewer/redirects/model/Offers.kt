/*
 * Offers node whose underscored field holds the embedded contents.
 */
package com.taltatia.zenrorix.dynamic_viewer.redirects.model

data class Offers(
    val _embedded: Embedded
)
