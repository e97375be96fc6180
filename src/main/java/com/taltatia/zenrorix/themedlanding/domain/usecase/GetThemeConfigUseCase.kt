/*
 * run builds an Rx chain: the theme config is fetched with the io scheduler as subscribeOn, then
 * mapped together with the campaign id. The outcome is handed to a fresh LiveData on the ui
 * scheduler. A failure is reported twice: once through the Hipster logger and once as a custom
 * Fabric event.
 */
package com.taltatia.zenrorix.themedlanding.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.fabric.FabricWrapper
import com.taltatia.zenrorix.repository.brochure_search.BrochureSearchRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.themedlanding.domain.mapper.CampaignModelMapper
import com.taltatia.zenrorix.themedlanding.domain.model.CampaignModel

/**
 * The look of a campaign's themed page, fetched by its id. A failed fetch is logged and posts
 * null, which the screen shows as its empty result.
 */
class GetThemeConfigUseCase(
    private val brochureSearchRepository: BrochureSearchRepository,
    private val campaignModelMapper: CampaignModelMapper,
    private val schedulersProvider: SchedulersProvider,
    private val fabricWrapper: FabricWrapper
) {

    fun run(campaignId: String): LiveData<CampaignModel?> {
        // A new LiveData for every call, returned before the fetch finishes. Observers see the
        // value only once the chain delivers it.
        val result = MutableLiveData<CampaignModel?>()
        // LiveData.setValue must run on the main thread, which is why observeOn(ui) sits before
        // subscribe. An exception thrown by the mapper also lands in the error callback below.
        brochureSearchRepository.getThemeConfig(campaignId)
            .map { campaignModelMapper.map(campaignId, it) }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({ result.value = it }, {
                Hipster.e(it, "Could not load theme config %s", campaignId).send()
                // Both the log line and the custom event carry campaignId, so a failed load can be
                // traced to its campaign.
                fabricWrapper.logCustomEvent("ThemeConfig not loaded", mapOf("campaignId" to campaignId, "error" to it.message))
                result.value = null
            })
        return result
    }
}
