/*
 * Loads a shopping list item, together with its brochure when the clipping names one, then checks
 * or unchecks it in the repository. A matching tracking event is sent only after that write
 * completes. Checking also stores the current time in settings. The returned Boolean is true only
 * for a check where no time was stored (read as -1) or the stored time is at least one day old;
 * unchecking always yields false. The whole chain is subscribed on the io scheduler.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase

import com.taltatia.common.settings.SettingsStorage
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository
import com.taltatia.zenrorix.repository.brochures.BrochureDetails
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.shoppinglist.database.model.ShoppingListItemDatabaseModel
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListItemCheckedFromOfferEvent
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListItemUncheckedFromOfferEvent

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.util.concurrent.TimeUnit

/**
 * Use case that marks element in ShoppingList as "checked" or "unchecked"
 *
 * @param shoppingListRepository the repository to find and update the shopping list items
 * @param schedulersProvider application schedulers provider
 */
class CheckItemUseCase(
        internal val shoppingListRepository: ShoppingListRepository,
        private val brochuresRepository: BrochuresRepository,
        private val schedulersProvider: SchedulersProvider,
        internal val trackingEventNotifier: TrackingEventNotifier,
        internal val settingsStorage: SettingsStorage) {


    /**
     * Marks or unmarks given shopping list item id as "checked" or "unchecked"
     * @param itemId the item to update
     * @param isChecked the new check/unchecked state
     * @return whether the alert message should be shown or not
     */
    fun run(itemId: Long, isChecked: Boolean): Single<Boolean> {
        val lastNotifiedDeleteTimestamp = settingsStorage.readLongValue(PREF_LAST_NOTIFIED_DELETE_TIMESTAMP)
        // This is computed once, when run is called, not when the Single is subscribed. For
        // example, a time stored 23 hours ago gives false and one stored 25 hours ago gives true.
        val shouldShowMessage = lastNotifiedDeleteTimestamp == -1L || System.currentTimeMillis() - lastNotifiedDeleteTimestamp >= TimeUnit.DAYS.toMillis(1)
        return shoppingListRepository.findItem(itemId)
                .flatMap { model ->
                    return@flatMap if (model.clipping.brochureId == null) {
                        // With no brochure id the brochure lookup is skipped, and a null
                        // BrochureDetails is paired in so the next step handles one shape for both
                        // cases.
                        Single.just(Pair(model, null as BrochureDetails?))
                    } else {
                        // zip emits only after the brochure load succeeds, so a failing load fails
                        // the whole Single.
                        Single.zip(
                                Single.just(model),
                                brochuresRepository.loadBrochure(model.clipping.brochureId!!),
                                BiFunction { item, brochureDetails -> Pair(item, brochureDetails) })
                    }
                }
                .flatMap { pair ->
                    val model = pair.first
                    val brochureDetails = pair.second
                    // This is null whenever no brochure was loaded or the brochure has no
                    // publisher. The other event fields come from the item and its clipping.
                    val publisherId = brochureDetails?.publisher?.id
                    val offerId = model.clipping.offerId
                    val offerName = model.title
                    val brochureId = model.clipping.brochureId
                    val pageNumber = model.clipping.pageNumber
                    val originalPrice = model.clipping.originalPrice
                    val reducedPrice = model.clipping.reducedPrice
                    val uuid = model.uuid

                    if (isChecked) {
                        shoppingListRepository.checkItem(model).doOnComplete {
                            // The time is saved only after a successful check, so another check
                            // within one day returns false. A failed check leaves the time
                            // unchanged and errors the Single.
                            settingsStorage.saveLongValue(PREF_LAST_NOTIFIED_DELETE_TIMESTAMP, System.currentTimeMillis())
                            trackingEventNotifier.notifyEvent(ShoppingListItemCheckedFromOfferEvent(itemId, offerId, offerName, publisherId, brochureId, pageNumber, originalPrice, reducedPrice, uuid))
                        }.toSingleDefault(shouldShowMessage)
                    } else {
                        // Unchecking never touches the stored time.
                        shoppingListRepository.uncheckItem(model).doOnComplete {
                            trackingEventNotifier.notifyEvent(ShoppingListItemUncheckedFromOfferEvent(itemId, offerId, offerName, publisherId, brochureId, pageNumber, originalPrice, reducedPrice, uuid))
                        }.toSingleDefault(false)
                    }

                }
                .subscribeOn(schedulersProvider.io())
    }

    companion object {
        /**
         * Settings key for the time of the last successful check, read at the start of run.
         */
        private const val PREF_LAST_NOTIFIED_DELETE_TIMESTAMP = "last_archive_message"
    }
}
