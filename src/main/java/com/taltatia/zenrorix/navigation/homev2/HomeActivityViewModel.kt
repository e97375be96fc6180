/*
 * Decides which single external interaction the home screen should show, such as an in-app
 * message, a GDPR dialog or screen, or the interest picker, and publishes it through a one-shot
 * live event. Geofence configuration runs once when the view model is created. Each call to
 * checkForExternalInteractions gathers four availability checks off the main thread, reduces them
 * to one result by fixed priority, and posts it. The subscription is held in one field so that a
 * new check or clearing the view model cancels any pending one.
 */
package com.taltatia.zenrorix.navigation.homev2

import androidx.lifecycle.ViewModel

import com.taltatia.api.portal.domain.model.InAppMessageAvailability
import com.taltatia.api.portal.domain.usecase.GetInAppMessageAvailabilityUseCase
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.geofences.domain.usecase.ConfigureGeofencesUseCase
import com.taltatia.zenrorix.mvvm.SingleLiveEvent
import com.taltatia.zenrorix.navigation.homev2.usecase.GDPRDialogIsAvailableUseCase
import com.taltatia.zenrorix.navigation.homev2.usecase.GDPRScreenAvailabilityUseCase
import com.taltatia.zenrorix.navigation.homev2.usecase.InterestPickerAvailabilityUseCase
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.shelfv2.ExternalInteractionType

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function4

import kotlinx.coroutines.runBlocking

class HomeActivityViewModel(
        configureGeofencesUseCase: ConfigureGeofencesUseCase,
        private val getInAppMessageAvailabilityUseCase: GetInAppMessageAvailabilityUseCase,
        private val schedulersProvider: SchedulersProvider,
        private val gdprDialogIsAvailableUseCase: GDPRDialogIsAvailableUseCase,
        private val gdprScreenAvailabilityUseCase: GDPRScreenAvailabilityUseCase,
        private val interestPickerAvailabilityUseCase: InterestPickerAvailabilityUseCase,
) : ViewModel() {

    /**
     * Results arrive on the io scheduler, so they are delivered with postValue rather than
     * setValue.
     */
    val externalInteractions = SingleLiveEvent<ExternalInteractionType>()

    init {
        configureGeofencesUseCase.run()
    }

    private var externalInteractionsDisposable: Disposable? = null

    fun checkForExternalInteractions() {
        // Cancelling the previous check first means only the latest call can post a result.
        externalInteractionsDisposable?.dispose()

        // zip waits for all four values; if any callable throws, nothing is posted and only the
        // error is logged. runBlocking holds the io thread until each suspending use case returns.
        externalInteractionsDisposable = Single.zip(
            Single.fromCallable { runBlocking { getInAppMessageAvailabilityUseCase.run() } },
            Single.fromCallable { runBlocking { gdprDialogIsAvailableUseCase.run() } },
            Single.fromCallable { gdprScreenAvailabilityUseCase.run() },
            Single.fromCallable { interestPickerAvailabilityUseCase.run() },
            Function4<InAppMessageAvailability, Boolean, Boolean, Boolean, ExternalInteractionType> { inAppMessagesAvailability, gdprRemarketingDialogAvailable, gdprConsentScreenAvailable, interestsPickerAvailable ->
                // The first available interaction wins, in priority order
                when {
                    // With hasBlocking false, hasNews true and the remarketing dialog available,
                    // the result is InAppMessagesModel.
                    inAppMessagesAvailability.hasBlocking -> ExternalInteractionType.InAppBlockingMessagesModel
                    inAppMessagesAvailability.hasNews -> ExternalInteractionType.InAppMessagesModel
                    gdprRemarketingDialogAvailable -> ExternalInteractionType.GdprRemarketingDialogModel
                    gdprConsentScreenAvailable -> ExternalInteractionType.GdprConsentScreenModel
                    interestsPickerAvailable -> ExternalInteractionType.InterestsScreenModel
                    else -> ExternalInteractionType.NoInteractionModel
                }
            }
        )
                .subscribeOn(schedulersProvider.io)
                .subscribe(
                        { externalInteractions.postValue(it) },
                        { Hipster.e(it) }
                )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops a pending check from posting after the view model is cleared.
        externalInteractionsDisposable?.dispose()
    }

}
