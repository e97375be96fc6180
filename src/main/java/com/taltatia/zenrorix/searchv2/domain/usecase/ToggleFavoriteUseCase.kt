/*
 * Toggles a favorite: wraps the type and value in a SimpleFavorable and hands it, with the source
 * and activity, to the repository's privacy-aware toggle.
 */
package com.taltatia.zenrorix.searchv2.domain.usecase

import android.app.Activity
import com.taltatia.zenrorix.favorites.data.SimpleFavorable
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository

/**
 * Use case to toggle favorite item in the repository.
 */
class ToggleFavoriteUseCase(private val favoriteRepository: FavoriteRepository) {

    fun run(type: String, value: String, source: String, activity: Activity) {
        val favorable = SimpleFavorable(type, value)
        favoriteRepository.privacyAwareToggleFavorite(source, favorable, activity)
    }
}
