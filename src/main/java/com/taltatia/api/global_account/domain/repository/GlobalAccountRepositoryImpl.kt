/*
 * Fetches an account id and named datasets from a remote API, keyed by the current installation or
 * session id, and caches both in Store5 stores. The account id is persisted in app settings
 * together with the installation id it was fetched for, and one entry is held in memory for 30
 * days. Datasets are cached only in memory. Every public call runs on the injected I/O context,
 * and an update posts the dataset before dropping its cached copy.
 */
package com.taltatia.api.global_account.domain.repository

import com.taltatia.api.global_account.data.GlobalAccountApi
import com.taltatia.api.global_account.data.model.toData
import com.taltatia.api.global_account.data.model.DatasetNetworkModelKt
import com.taltatia.api.global_account.domain.model.Dataset
import com.taltatia.common.app.ApplicationInfo
import com.taltatia.common.app.TaltatiaAccountId
import com.taltatia.common.install.InstallationIdProvider
import com.taltatia.common.install.InstallationOrSessionId
import com.taltatia.data.serializer.json.JsonSerializer
import com.taltatia.settings.AppSettings

import org.mobilenativefoundation.store.store5.Fetcher
import org.mobilenativefoundation.store.store5.MemoryPolicy
import org.mobilenativefoundation.store.store5.SourceOfTruth
import org.mobilenativefoundation.store.store5.StoreBuilder
import org.mobilenativefoundation.store.store5.impl.extensions.get

import kotlin.coroutines.CoroutineContext
import kotlin.time.ExperimentalTime
import kotlin.time.Duration.Companion.days

import kotlinx.coroutines.withContext

class GlobalAccountRepositoryImpl(
    private val globalAccountApi: GlobalAccountApi,
    private val applicationInfo: ApplicationInfo,
    private val installationIdProvider: InstallationIdProvider,
    private val appSettings: AppSettings,
    private val jsonSerializer: JsonSerializer,
    private val ioDispatcher: CoroutineContext,
) : GlobalAccountRepository {

    /**
     * Reads come from memory, then from settings, and only then from the API. Delete and deleteAll
     * clear only the stored installation id, which is enough: the reader then rejects the kept
     * account id as if it were gone.
     */
    @OptIn(ExperimentalTime::class)
    private val taltatiaAccountIdStore = StoreBuilder.from(Fetcher.of { installationOrSessionId: InstallationOrSessionId ->
        globalAccountApi.getTaltatiaAccountId(
            applicationInfo.deliveryChannel.value,
            installationOrSessionId.value
        )
            .taltatiaAccountId
    }, sourceOfTruth = SourceOfTruth.of(
            // The stored id is only valid for the installation it was fetched for
            nonFlowReader = { installationOrSessionId: InstallationOrSessionId ->
                appSettings.user.taltatiaAccountId
                    ?.takeIf {
                        // Example: an id written for installation "A" is returned for key "A" but
                        // reads as missing for key "B", so the store fetches a fresh id.
                        appSettings.user.installationIdForTaltatiaAccountId ==
                                installationOrSessionId.value
                    }
            },
            writer = { installationOrSessionId: InstallationOrSessionId, taltatiaAccountId: String ->
                appSettings.user.taltatiaAccountId = taltatiaAccountId
                appSettings.user.installationIdForTaltatiaAccountId = installationOrSessionId.value
            },
            delete = { _: InstallationOrSessionId ->
                appSettings.user.installationIdForTaltatiaAccountId = null
            },
            deleteAll = {
                appSettings.user.installationIdForTaltatiaAccountId = null
            }
        ))
        .cachePolicy(MemoryPolicy.builder<Any, Any>().setMaxSize(1L).setExpireAfterWrite(30.days).build())
        .build()

    /**
     * Keyed by installation id plus dataset name, so the same name under another installation is a
     * separate entry. With no source of truth, at most ten results live in memory, each expiring
     * 30 days after it is written. The network model is mapped to the domain type.
     */
    @OptIn(ExperimentalTime::class)
    private val datasetStore = StoreBuilder.from(Fetcher.of { request: DatasetRequest ->
        globalAccountApi.getDataset(
            applicationId = applicationInfo.deliveryChannel.value,
            installationOrSessionId = request.installationOrSessionId,
            datasetName = request.datasetName
        ).let { DatasetNetworkModelKt.toDomain(it) }
    })
        .cachePolicy(MemoryPolicy.builder<Any, Any>().setMaxSize(10L).setExpireAfterWrite(30.days).build())
        .build()

    private fun getDatasetRequest(name: String): DatasetRequest =
        DatasetRequest(installationIdProvider.appInstallationOrSessionId.value, name)

    /**
     * Value equality lets two requests with equal fields hit the same cache entry, which both the
     * read and the clear after an update rely on.
     */
    private data class DatasetRequest(val installationOrSessionId: String, val datasetName: String)

    override suspend fun getTaltatiaAccountId(): TaltatiaAccountId = withContext(ioDispatcher) {
        val installationOrSessionId = installationIdProvider.appInstallationOrSessionId
        // The store returns the cached string or fetches one, and it is wrapped as the account id
        // type.
        TaltatiaAccountId.box_impl(taltatiaAccountIdStore.get(installationOrSessionId))
    }

    override suspend fun getDataset(name: String): Dataset = withContext(ioDispatcher) {
        datasetStore.get(getDatasetRequest(name))
    }

    override suspend fun updateDataset(dataset: Dataset): Unit = withContext(ioDispatcher) {
        globalAccountApi.updateDataset(
            applicationId = applicationInfo.deliveryChannel.value,
            installationOrSessionId = installationIdProvider.appInstallationOrSessionId.value,
            datasetName = dataset.name,
            body = dataset.toData(jsonSerializer)
        )
        // This runs only after the API call returns, so a failed update leaves the cache as it
        // was. Otherwise the next read for this name fetches again instead of returning the old
        // value.
        datasetStore.clear(getDatasetRequest(dataset.name))
    }
}
