/*
 * Loads one offer on the io scheduler and exposes only its title as LiveData.
 */
package com.taltatia.zenrorix.sio.details.domain.usecase

import androidx.lifecycle.LiveData

import com.taltatia.zenrorix.mvvm.toLiveData
import com.taltatia.zenrorix.repository.offers.OffersRepository
import com.taltatia.zenrorix.rx.SchedulersProvider

class GetOfferTitleUseCase(
    private val offersRepository: OffersRepository,
    private val schedulersProvider: SchedulersProvider
) {

    fun run(offerId: String, brochureId: Long, pageNumber: Int): LiveData<String> {
        // Takes the same offer, brochure and page keys as the details load, but keeps just the
        // title. A failed load yields no title here.
        return offersRepository.loadOffer(offerId, brochureId, pageNumber)
            .map { it.title }
            .subscribeOn(schedulersProvider.io())
            .toLiveData()
    }
}
