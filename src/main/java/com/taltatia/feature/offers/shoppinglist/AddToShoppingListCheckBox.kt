/*
 * A check box that mirrors whether an offer is in the shopping list and adds the offer when
 * clicked. bind stores the offer details and the navigation controller. While the view is
 * attached, a lifecycle-scoped job collects the repository's added-state flow into isChecked. That
 * job is cancelled on detach and restarted on reattach or rebind. performClick launches IO work
 * that checks the required fields and passes them to the add-offer use case, whose callback
 * navigates to the shopping list screen.
 */
package com.taltatia.feature.offers.shoppinglist

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import analytics.Element
import analytics.FeatureName
import com.taltatia.navigation.NavigationController
import com.google.android.material.checkbox.MaterialCheckBox
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.ErrorReporter
import offer.Format
import offer.OfferContext
import offer.OfferImage
import offer.Placement
import app.media.MediaItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.shopping.ShoppingListRepository
import app.shoppinglist2.AddOfferToShoppingList
import source.OfferSource
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

class AddToShoppingListCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCheckBox(context, attrs, defStyleAttr), KoinComponent, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + SupervisorJob()

    /**
     * Scope for click handling, built once at construction from the main-dispatcher context above.
     */
    private val coroutineScope = CoroutineScope(coroutineContext)

    private var offerContext: OfferContext? = null

    var snackbarImage: OfferImage? = null
    private var coroutineJob: Job? = null

    private var offerName: String? = null

    private var brochureEngagementId: String? = null

    private var featureNameForInteraction: FeatureName? = null

    private var childFeatureName: FeatureName? = null

    private var placement: Placement? = null

    private var source: OfferSource? = null

    private var searchId: String? = null

    private var navigationController: WeakReference<NavigationController>? = null

    private val dispatcher = Dispatchers.IO

    /**
     * Koin's inject resolves this lazily, on first use, rather than at construction.
     */
    private val observeOfferItemAddedUseCase by inject<ShoppingListRepository>()

    private val processClickOnToggleUseCase by inject<AddOfferToShoppingList>()

    private fun refreshObservation() {
        offerContext?.let {
            launchOfferObservation(it)
        }
    }

    private fun launchOfferObservation(offerContext: OfferContext) {
        // Cancelling first keeps a single collector, so a rebind does not leave the previous
        // offer's flow still writing isChecked.
        coroutineJob?.cancel()
        // With no lifecycle owner in the view tree, nothing is observed and the job stays null.
        coroutineJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            observeOfferItemAddedUseCase.observeOfferItemAdded(offerContext.id).collect {
                isChecked = it
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshObservation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops collection while detached; onAttachedToWindow restarts it for whatever
        // offerContext is bound then.
        coroutineJob?.cancel()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun performClick(): Boolean {
        coroutineScope.launch(dispatcher) {
            // Fields are copied to locals inside the coroutine, so each null check and later use
            // see one value even if bind runs meanwhile.
            val offerContext = offerContext
            val offerName = offerName
            // A missing offer or name means bind has not supplied them; the click is reported and
            // dropped.
            if (offerContext == null || offerName == null) {
                ErrorReporter.error("Developer, did you forgot something? $offerContext - $offerName")
                return@launch
            }

            val snackbarImage = snackbarImage
            if (snackbarImage == null) {
                ErrorReporter.warn("AddToShoppingListCheckBox: snackbar image not provided - unable to process toggle action for offer: $offerName")
                return@launch
            }

            processClickOnToggleUseCase.addOffer(
                offerContext = offerContext,
                brochureEngagementId = brochureEngagementId,
                source = source,
                searchId = searchId,
                offerName = offerName,
                snackbarImage = snackbarImage,
                featureName = featureNameForInteraction ?: FeatureName.Unspecified,
                childFeatureName = childFeatureName,
                origin = Element.SearchOriginFactory.create(),
                placement = placement ?: Placement.SearchFilterFactory.create(),
                formats = Format.OfferCard,
                requestOpenShoppingListScreen = {
                    post {
                        // Through the weak reference, navigation is silently skipped once the
                        // controller has been collected.
                        navigationController?.get()?.navigate("multipleshoppinglist")
                    }
                }
            )
        }
        // The click is reported handled at once and the box is not toggled here; isChecked changes
        // only when the observed flow emits.
        return true
    }

    /**
     * Observation of the bound offer starts on the next attach, or at once if already attached.
     */
    fun bind(
        offerListModel: MediaItem,
        source: OfferSource?,
        brochureEngagementId: String?,
        searchId: String?,
        featureNameForInteraction: FeatureName,
        childFeatureName: FeatureName? = null,
        placement: Placement,
        navigationController: NavigationController
    ) {
        this.offerContext = offerListModel.identity
        this.brochureEngagementId = brochureEngagementId
        this.featureNameForInteraction = featureNameForInteraction
        this.childFeatureName = childFeatureName
        this.placement = placement
        this.source = source
        this.searchId = searchId
        offerName = offerListModel.name
        // The offer's details become the snackbar image, which performClick requires before it
        // adds anything.
        this.snackbarImage = offerListModel.details
        this.navigationController = WeakReference(navigationController)

        isClickable = true
        if (isAttachedToWindow) refreshObservation()
    }
}
