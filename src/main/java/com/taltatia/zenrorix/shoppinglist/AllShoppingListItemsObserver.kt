/*
 * Publishes each new shopping list through a shared MediatorLiveData, then attaches a fresh
 * offer-availability source for the unchecked text items. It may also start an offer-suggestion
 * request. The two Ref holders carry the previous availability source and the previous
 * subscription from one call to the next, so each change replaces them instead of adding to them.
 */
package com.taltatia.zenrorix.shoppinglist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel.TextItemModel

import io.reactivex.disposables.Disposable

import kotlin.jvm.internal.Ref

internal class AllShoppingListItemsObserver(
    val viewModel: ShoppingListViewModel,
    val mediator: MediatorLiveData<List<ShoppingListItemModel>>,
    val lastOffersAvailabilitySource: Ref.ObjectRef<LiveData<Map<String, Int>>?>,
    val previousOffersSuggestionDisposable: Ref.ObjectRef<Disposable?>
):Observer<List<ShoppingListItemModel>> {
    override fun onChanged(allItems: List<ShoppingListItemModel>) {

        mediator.value = allItems

        // Detaches the previous availability source first, so a map computed for an older list
        // cannot patch this list.
        lastOffersAvailabilitySource.element?.let{ mediator.removeSource(it) }

        allItems?.apply {
            val uncheckedTextItems = this.filterIsInstance<TextItemModel>().filter { !it.isChecked }
            // Asks for availability by title, for text items that are not checked.
            val newOffersAvailabilitySource = viewModel.getOffersAvailabilityUseCase.run(uncheckedTextItems.map { it.title })
            lastOffersAvailabilitySource.element = newOffersAvailabilitySource
            mediator.addSource(newOffersAvailabilitySource,AllShoppingListItemsOfferAvailabilityObserver( this@AllShoppingListItemsObserver))

        }

        // An empty list still gets an availability source above, but it never triggers a
        // suggestion request.
        if (allItems.isNullOrEmpty()) {
            return
        }

        // A request starts only while the feature flag is on and the cached suggestions list is
        // empty.
        if(viewModel.apptimizeWrapper.isFeatureFlagOn("feature_offer_suggestions_enabled") && viewModel.suggestedOffersCache.list.isEmpty()) {
            // Disposes the earlier subscription so that at most one suggestion request stays
            // subscribed.
            previousOffersSuggestionDisposable.element?.dispose()
            previousOffersSuggestionDisposable.element = viewModel.offerSuggestionUseCase.run()
                    .subscribe(AllShoppingListItemsOfferSuggestionConsumer(this), OfferSuggestionsErrorConsumer)
        }

    }
}
