/*
 * Exposes the favorites held by the repository as LiveData by returning the repository's own
 * favoritesLiveData, so observers see whatever the repository publishes.
 */
package com.taltatia.zenrorix.favorites.domain.usecase

import androidx.lifecycle.LiveData
import com.taltatia.zenrorix.repository.favorites.FavoriteModel
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository

/**
 * UseCase for getting all favorites from the repository
 */
class GetFavoritesUseCase(private val favoritesRepository: FavoriteRepository) {

    fun run(): LiveData<List<FavoriteModel>> {
        return favoritesRepository.favoritesLiveData
    }
}
