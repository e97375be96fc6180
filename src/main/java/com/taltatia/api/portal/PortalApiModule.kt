/*
 * Registers the portal client, its repositories and its use cases in the global Koin context when
 * a PortalApiModule is built, then hands chosen ones out as properties. The init block must run
 * before any property is read; each property resolves lazily on first access and keeps that
 * instance. PortalApi is a factory, so each resolution builds a new PortalApiImpl, while each
 * repository keeps the one it got at first creation.
 */
package com.taltatia.api.portal

import com.taltatia.api.portal.data.PortalApi
import com.taltatia.api.portal.data.PortalApiImpl
import com.taltatia.api.portal.domain.repository.DbcRepository
import com.taltatia.api.portal.domain.repository.InAppMessagesRepository
import com.taltatia.api.portal.domain.repository.SearchSuggestionsRepository
import com.taltatia.api.portal.domain.repository.ShoppingLocationRepository
import com.taltatia.api.portal.domain.usecase.GetBrochureForCampaignUseCase
import com.taltatia.api.portal.domain.usecase.GetInAppBlockingMessageUseCase
import com.taltatia.api.portal.domain.usecase.GetInAppMessageAvailabilityUseCase
import com.taltatia.api.portal.domain.usecase.GetInAppNewsMessageUseCase
import com.taltatia.api.portal.domain.usecase.GetLocationSuggestionsUseCase
import com.taltatia.api.portal.domain.usecase.GetStoreSuggestionsUseCase
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules
import org.koin.core.component.inject
import org.koin.dsl.module

class PortalApiModule : KoinComponent {
    init {
        loadKoinModules(module {
            // client
            factory<PortalApi> { PortalApiImpl(get(), get(), get(), get()) }
            // shopping location
            single { ShoppingLocationRepository(get<PortalApi>() as PortalApiImpl, get(), Schedulers.io()) }
            // The cast needs the PortalApi binding to produce a PortalApiImpl, or resolving this
            // singleton throws ClassCastException; DbcRepository has no property below and is
            // reached only by other definitions that resolve it by type.
            single { DbcRepository(get<PortalApi>() as PortalApiImpl) }
            // search suggestions
            single { SearchSuggestionsRepository(get<PortalApi>() as PortalApiImpl) }
            // in-app messages
            single { InAppMessagesRepository(get<PortalApi>() as PortalApiImpl) }
            // use cases
            // brochure for campaign
            factory { GetBrochureForCampaignUseCase(get(), get(), Dispatchers.IO) }
            // location suggestions
            factory { GetLocationSuggestionsUseCase(get(), Dispatchers.IO) }
            // store suggestions
            factory { GetStoreSuggestionsUseCase(get(), get(), get(), Dispatchers.IO) }
            // In-App messages
            factory { GetInAppBlockingMessageUseCase(get(), get(), get(), Dispatchers.IO) }
            factory { GetInAppMessageAvailabilityUseCase(get(), get(), get(), Dispatchers.IO) }
            // Each get() is resolved by parameter type from any loaded module, and each injection
            // builds a new use case running on Dispatchers.IO.
            factory { GetInAppNewsMessageUseCase(get(), get(), get(), get(), Dispatchers.IO) }
        })
    }

    /**
     * Because PortalApi is a factory, this instance is separate from the ones held by the
     * repositories.
     */
    val portalApi: PortalApi by inject()
    val shoppingLocationRepository: ShoppingLocationRepository by inject()
    val getBrochureForCampaignUseCase: GetBrochureForCampaignUseCase by inject()
    val getLocationSuggestionsUseCase: GetLocationSuggestionsUseCase by inject()
    val getStoreSuggestionsUseCase: GetStoreSuggestionsUseCase by inject()
    val getInAppBlockingMessageUseCase: GetInAppBlockingMessageUseCase by inject()
    val getInAppMessageAvailabilityUseCase: GetInAppMessageAvailabilityUseCase by inject()
    val getInAppNewsMessageUseCase: GetInAppNewsMessageUseCase by inject()
}
