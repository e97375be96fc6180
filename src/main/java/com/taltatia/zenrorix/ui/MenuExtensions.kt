package com.taltatia.zenrorix.ui

import android.view.Menu

/**
 * Starts every item title of this menu (and of its sub-menus) with a capital letter, whatever case
 * the title resource is written in.
 */
fun Menu.capitalizeTitles() {
    for (index in 0 until size()) {
        val item = getItem(index)
        item.title?.toString()?.let { title ->
            item.title = title.replaceFirstChar { it.titlecase() }
        }
        item.subMenu?.capitalizeTitles()
    }
}
