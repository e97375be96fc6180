/*
 * Tells DiffUtil how an old and a new list of favorites rows differ, treating a null list as
 * empty. Header rows match only other headers with an equal header, and favorite rows match only
 * favorites with an equal favorite. Contents compare the whole wrapper by data-class equality.
 */
package com.taltatia.zenrorix.favorites.view

import androidx.recyclerview.widget.DiffUtil

class FavoritesDiffCallback(private val oldFavorites: List<ItemWrapperViewModel>?,
                            private val newFavorites: List<ItemWrapperViewModel>?) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldFavorites?.size ?: 0

    override fun getNewListSize(): Int = newFavorites?.size ?: 0

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The size methods report 0 for a null list, so DiffUtil never asks about positions when a
        // list is null, and the !! relies on that.
        val newItem = newFavorites!![newItemPosition]
        val oldItem = oldFavorites!![oldItemPosition]
        if (newItem.isGroupHeader && !oldItem.isGroupHeader) {
            return false
        } else if (!newItem.isGroupHeader && oldItem.isGroupHeader) {
            return false
        } else if (newItem.isGroupHeader && oldItem.isGroupHeader) {
            return newItem.groupHeader != null && oldItem.groupHeader != null &&
                    newItem.groupHeader == oldItem.groupHeader
        } else if (!newItem.isGroupHeader && !oldItem.isGroupHeader) {
            return newItem.favorite != null && oldItem.favorite != null &&
                    newItem.favorite == oldItem.favorite
        }
        return false
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return if (newFavorites != null && oldFavorites != null) {
            newFavorites[newItemPosition] == oldFavorites[oldItemPosition]
        } else {
            false
        }
    }
}
