package app.brochure2

import mapping.StoreStateMapper
import state.StoreBrochureState

class StoreBrochureStateLoader(
    private val findStoreUseCase: FindStoreUseCase,
    private val storeStateMapper: StoreStateMapper,
) {

    /**
     * loads the store and maps it to [StoreBrochureState], or returns null when no store is found
     */
    suspend fun loadStoreState(
        storeId: String,
        brochureId: String,
    ): StoreBrochureState? {
        // A missing store returns null early, so the mapper is only called with a found store.
        val store = findStoreUseCase.findStore(
            storeId = storeId,
            brochureId = brochureId,
        ) ?: return null

        return storeStateMapper.map(store)
    }
}
