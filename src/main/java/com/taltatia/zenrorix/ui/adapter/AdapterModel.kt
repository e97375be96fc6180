/*
 * A list row model; delegate managers compare rows and cache view types by its id.
 */
package com.taltatia.zenrorix.ui.adapter

interface AdapterModel {

    val id: String

    val columnSpan: Int

    companion object {
        const val SPAN_ALL_WIDTH = 0
    }
}
