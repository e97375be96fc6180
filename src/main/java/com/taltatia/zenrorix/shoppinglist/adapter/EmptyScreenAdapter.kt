/*
 * Pager adapter that builds one empty-screen slide fragment for each index from 0 up to
 * slidesLength minus one, creating each fragment on demand.
 */
package com.taltatia.zenrorix.shoppinglist.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.taltatia.zenrorix.shoppinglist.ShoppingListEmptyScreenFragment

class EmptyScreenAdapter(
        val slidesLength: Int,
        fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
    override fun getItem(i: Int): Fragment = ShoppingListEmptyScreenFragment.newInstance(i)
    override fun getCount(): Int = slidesLength
}
