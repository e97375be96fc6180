/*
 * Holds one brochure's display state: publisher details, read and favorite flags and its pages;
 * favoriteType and favoriteValue fulfil the Favorable contract.
 */
package com.taltatia.zenrorix.sio.model

import com.taltatia.zenrorix.favorites.data.Favorable
import java.util.Date

/**
 * publishedUntil is the only optional argument and stays null unless one is passed.
 */
data class BrochureViewModel(
        val id: Long,
        val title: String,
        val validity: String,
        val isFavorited: Boolean,
        override val favoriteType: String,
        override val favoriteValue: String,
        val publisherId: Long,
        val publisherName: String,
        val publisherLogoUrl: String,
        val isRead: Boolean,
        val type: String,
        val showPremium: Boolean,
        val pages: List<BrochurePageViewModel>,
        val publishedUntil: Date? = null) : Favorable
