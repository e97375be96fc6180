package com.taltatia.api.global_account.domain.usecase

import com.taltatia.api.global_account.domain.repository.GlobalAccountRepository
import com.taltatia.common.coroutines.retry
import com.taltatia.common.log.Hipster
import com.taltatia.settings.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Used to request the taltatia account id from the global account repository,
 * so that it is loaded ahead of its first use.
 */
class PreloadTaltatiaAccountIdUseCase(
    private val globalAccountRepository: GlobalAccountRepository,
    private val appSettings: AppSettings,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Loads the taltatia account id, retrying on failure.
     */
    fun run() {
        // run() returns at once; the opt-out check and the load happen later on coroutineScope, so
        // callers cannot wait for the id here.
        coroutineScope.launch {
            // in case of opt out, we do not proceed
            if (appSettings.tracking.isTrackingOptOut) return@launch

            // Nothing is handed back to the caller: failures are sent as error logs and success
            // only writes a debug log.
            retry(
                { globalAccountRepository.getTaltatiaAccountId() },
                MAX_RETRIES,
                onError = { error -> Hipster.e(error, "Could not initialize taltatia account id").send() },
                onSuccess = { id -> Hipster.d("Loaded taltatia account id ${id.value}") }
            )
        }
    }

    companion object {
        private const val MAX_RETRIES = 3
    }
}
