/*
 * Gives a model a checked state that callers read through isChecked.
 */
package com.taltatia.zenrorix.shoppinglist.domain.model

interface Checkable {
    val isChecked: Boolean
}
