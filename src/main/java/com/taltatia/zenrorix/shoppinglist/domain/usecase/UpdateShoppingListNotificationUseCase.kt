package com.taltatia.zenrorix.shoppinglist.domain.usecase

import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.repository.brochures.BrochureDetails
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.shoppinglist.database.model.ShoppingListItemDatabaseModel
import com.taltatia.zenrorix.shoppinglist.notification.ShoppingListNotificationWorker
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListNotificationDisabled
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListNotificationEnabled
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Flips the expiry notification flag of one shopping list item. It schedules the notification work
 * when enabling, and it tracks the change once the item is saved.
 */
class UpdateShoppingListNotificationUseCase(
    internal val shoppingListRepository: ShoppingListRepository,
    private val schedulersProvider: SchedulersProvider,
    private val brochuresRepository: BrochuresRepository,
    internal val trackingEventNotifier: TrackingEventNotifier
) {

    /**
     * The work runs on the io scheduler, and completion or errors are delivered on the ui
     * scheduler.
     */
    fun run(itemId: Long): Completable =
        shoppingListRepository.findItem(itemId).flatMap {
            // Items without a brochure skip the brochure load and are paired with null details.
            return@flatMap when (it.clipping.brochureId) {
                null -> Single.just(it to null)
                else -> Single.zip(
                    Single.just(it),
                    brochuresRepository.loadBrochure(it.clipping.brochureId!!),
                    BiFunction { item: ShoppingListItemDatabaseModel, brochureDetails: BrochureDetails -> item to brochureDetails })
            }

        }.flatMapCompletable { (item: ShoppingListItemDatabaseModel, brochureDetails: BrochureDetails?) ->
            val expiringSoonThreshold = Date(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(32))

            /*
            * If the notification is currently not enabled for the item then the
            * current item has to meet some validation checks before that can be
            * enabled.
            * */
            if (item.clipping.expireNotificationEnabled.not()) {
                // Enabling needs an expiry date at least 32 hours away. For example, an item that
                // expires in 20 hours fails with ItemExpiringSoonException. Turning a notification
                // off skips these checks. An exception thrown here becomes the Completable's
                // error, and nothing is saved.
                if (item.clipping.expireDate == null) {
                    throw NoExpirationDateException(item.id, item.title)
                } else if (expiringSoonThreshold.after(item.clipping.expireDate)) {
                    throw ItemExpiringSoonException(item.id, item.title)
                }
            }

            //Toggle the notification enabled status
            val updatedItem = item.clipping.copy(
                expireNotificationEnabled = item.clipping.expireNotificationEnabled.not()
            ).let {
                if (it.expireNotificationEnabled) {
                    // The work is scheduled before the item is saved, so it stays queued even if
                    // the update fails.
                    setNotification(item.clipping.expireDate)
                    it
                } else {
                    it.copy(expireNotificationShown = false)
                }
            }

            shoppingListRepository.updateShoppingListItem(
                item.copy(clipping = updatedItem)
            ).doOnComplete {
                // Tracking runs only after the update completes. The page number is sent as the
                // stored value plus one, so a stored 0 is sent as 1.
                val brochureId = item.clipping.brochureId ?: return@doOnComplete
                val event =
                    if (updatedItem.expireNotificationEnabled) {
                        ShoppingListNotificationEnabled(
                            offerId = item.clipping.offerId,
                            brochureId = brochureId,
                            publisherId = brochureDetails?.publisher?.id.toString(),
                            pageNumber = item.clipping.pageNumber!!.plus(1)
                        )
                    } else {
                        ShoppingListNotificationDisabled(
                            offerId = item.clipping.offerId,
                            brochureId = brochureId,
                            publisherId = brochureDetails?.publisher?.id.toString(),
                            pageNumber = item.clipping.pageNumber!!.plus(1)
                        )
                    }

                trackingEventNotifier.notifyEvent(event)
            }
        }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())


    /**
     * Registers a work to trigger a notification
     */
    internal fun setNotification(expireDate: Date?) {
        // Only schedule the work when the item has an expiration date
        expireDate?.run {
            ShoppingListNotificationWorker.scheduleWork()
        }
    }

    /**
     * Exception that is thrown when the item that needs to secure to get notification from
     * the [ShoppingListNotificationWorker] has no published expiration date
     * */
    class NoExpirationDateException(val id: Long, name: String) :
        Exception("No expiration date for $name")

    /**
     * Exception that is thrown when the item that needs to secure to get notification from
     * the [ShoppingListNotificationWorker] is going to expire in the next 32 hours
     * */
    class ItemExpiringSoonException(val id: Long, name: String) :
        Exception("Item $name will expire soon")

}
