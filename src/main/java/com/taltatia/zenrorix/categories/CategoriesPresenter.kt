/*
 * Drives a categories screen: it loads category rows from the interactor on the IO scheduler,
 * keeps them, and pushes them to the view on the UI scheduler. It reloads on swipe, retry and
 * location changes. init must run after setView, because the favorite broadcast receiver is built
 * around the current view. init also creates the shared CompositeDisposable that every later load
 * joins, and destroy disposes it. Home-section bus events and the resume/pause flag decide whether
 * visible brochures are reported as impressions, and each brochure's position is taken from the
 * last loaded rows.
 */
package com.taltatia.zenrorix.categories

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.taltatia.common.location.LocationHelper
import com.taltatia.common.location.LocationNotSetException
import com.taltatia.common.location.UserLocation
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.brochures.BrochureViewModel
import com.taltatia.zenrorix.brochures.BrochureViewModelMapper
import com.taltatia.zenrorix.favorites.data.Favorable
import com.taltatia.zenrorix.navigation.home.HomeSection
import com.taltatia.zenrorix.navigation.home.HomeSectionEventBus
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase

import io.reactivex.disposables.CompositeDisposable

class CategoriesPresenter(
        private val interactor: Categories.Interactor,
        private val context: Context,
        private val locationHelper: LocationHelper,
        private val schedulersProvider: SchedulersProvider,
        private val trackBrochureImpressionUseCase: TrackBrochureImpressionUseCase,
        private val brochureViewModelMapper: BrochureViewModelMapper,
        private val homeSectionEventBus: HomeSectionEventBus
) : Categories.Interactor.LoadPresenter, Categories.Presenter {
    /**
     * Null until init and again after destroy; since loadCategories calls add through a safe call,
     * no load is even started while it is null.
     */
    private var subscriptions: CompositeDisposable? = null
    private var view: Categories.View? = null
    private var messageReceiver: BroadcastReceiver? = null
    /**
     * True only between onResume and onPause, and impressions are tracked only in that window.
     */
    private var isIdleForTracking: Boolean = false
    /**
     * One-shot flag set by a reload or a visibility hint and cleared after the next tracked batch,
     * so only that batch bypasses the impression filter.
     */
    private var ignoreImpressionTrackingFilter = false

    /**
     * Last rows delivered by loadCategories; it stays empty until the first load succeeds, so
     * every impression index is -1 before then.
     */
    private var categories: List<CategoriesViewModel> = arrayListOf()

    /**
     * Assigned only by VISIT events from the home section bus, which is why onBrochuresVisible
     * checks isInitialized before reading it.
     */
    lateinit var section: HomeSection

    override fun setView(categoriesView: Categories.View) {
        this.view = categoriesView
    }

    @SuppressLint("CheckResult")
    override fun init() {
        // Keeps repeated init calls from stacking subscriptions; the disposable must exist before
        // loadCategories runs, because the load is added to it.
        if (subscriptions == null) {
            subscriptions = CompositeDisposable()

            loadCategories()

            subscriptions?.add(locationHelper.userLocationChangeObservable
                    .subscribe {
                        if (it.isOnError) {
                            // A failed location update that carries no error of its own is logged
                            // as a LocationNotSetException.
                            val error = it.error ?: LocationNotSetException()
                            Hipster.e(error).send()
                        } else {
                            loadCategories()
                        }
                    })

            subscriptions?.add(homeSectionEventBus
                    .homeSectionNavigationObservable
                    .observeOn(schedulersProvider.ui())
                    .subscribe({ event ->
                        if (event.type == HomeSectionEventBus.Type.VISIT) {
                            section = event.section
                        }
                    }, {
                        Hipster.e(it).send()
                    }))
        }

        if (messageReceiver == null) {
            // Built only if a view is already set; the receiver holds that view, so with no view
            // nothing is registered.
            messageReceiver = view?.let { CategoriesBroadcastReceiver(it) }
            messageReceiver?.let {
                LocalBroadcastManager.getInstance(context).registerReceiver(it, IntentFilter("FavoriteIntentServiceFinished"))
            }
        }
    }

    override fun onResume() {
        isIdleForTracking = true
    }

    override fun onPause() {
        isIdleForTracking = false
        messageReceiver?.apply {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
            // Cleared so that the next init registers a fresh receiver.
            messageReceiver = null
        }
    }

    override fun onDestroyView() {
        destroy()
    }

    override fun onFavoriteButtonClicked(favorable: Favorable) {
        view?.let { interactor.toggleFavorite(this, favorable, it.getActivity()) }
    }

    override fun onCardLocationClicked(brochure: CategoryBrochureViewModel) {
        view?.apply {
            // Any publisher type other than exactly "MALL" shows the retailer location by brochure
            // id and publisher name.
            if (brochure.publisherType != "MALL") {
                showRetailerLocation(brochure.id, brochure.publisherName)
            } else {
                showMallLocation(brochure.publisherId)
            }
        }
    }

    override fun onSwipeToRefresh() {
        loadCategories()
    }

    override fun onReloadClicked() {
        ignoreImpressionTrackingFilter = true;
        loadCategories()
    }

    override fun onLocationChanged(updatedLocation: UserLocation) {
        // reloading categories when the location has changed
        loadCategories()
    }

    override fun onCategoryMoreClicked(category: CategoryHeaderViewModel) {
        val overflowBrochures: List<BrochureViewModel> = brochureViewModelMapper.map(category.brochures)
        view?.run {
            showOverflowBrochures(category.name, overflowBrochures)
        }
    }

    override fun onOptInClicked(favorable: Favorable) {
        // Opt-in is requested before the favorite toggle that the user originally attempted is
        // retried.
        interactor.optInTracking()
        onFavoriteButtonClicked(favorable)
    }

    override fun showOptedOutMessage(favorable: Favorable) {
        view?.showOptedOutMessage(favorable)
    }

    override fun onSetUserVisibleHint() {
        ignoreImpressionTrackingFilter = true
    }

    override fun destroy() {
        subscriptions?.dispose()
        subscriptions = null
        // After this, init can create new subscriptions, but setView must be called again before a
        // receiver can be built.
        view = null
    }

    override fun onBrochuresVisible(list: List<CategoryBrochureViewModel>?) {
        list?.let {
            if (it.isNotEmpty() && ::section.isInitialized) {
                if (section == HomeSection.CATEGORIES && isIdleForTracking) {
                    // Reports impressions only while the categories section is the visited one and
                    // the screen is resumed. The lambda maps each brochure to its position among
                    // the loaded rows, using the last row whose brochure is equal to it.
                    trackBrochureImpressionUseCase
                            .run(
                                    it.toList(),
                                    { brochure ->
                                        val index = categories.takeUnless { it.isEmpty() }
                                                ?.indexOfLast { category -> category.brochure == brochure }
                                                ?: -1
                                        // reduce index to substract the permanet elements between slots
                                        if (index != -1) {
                                            // Drops one slot for every three rows, so row 2 stays
                                            // 2, row 3 becomes 3 - 1 = 2, and row 5 becomes 5 - 1
                                            // = 4; a brochure that is not found keeps -1.
                                            index - (index / 3)
                                        } else {
                                            index
                                        }

                                    },
                                    "shelf_categories",
                                    ignoreImpressionTrackingFilter
                            )

                    ignoreImpressionTrackingFilter = false
                }
            }
        }
    }

    private fun showCategories(categories: List<CategoriesViewModel>) {
        view?.apply {
            if (categories.isEmpty())
                showEmptyView()
            else
                showCategories(categories)
        }
    }

    private fun loadCategories() {
        subscriptions?.add(
                interactor.getCategories()
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
                        .subscribe({ viewModels ->
                            categories = viewModels
                            // An empty result shows the empty view instead of an empty list.
                            showCategories(viewModels)
                        }, { error ->
                            view?.showErrorView()
                            Hipster.e(error)
                        })
        )
    }

    private class CategoriesBroadcastReceiver(private val view: Categories.View) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Every broadcast matching the favorite-service action asks the view to refresh.
            view.notifyUpdate()
        }
    }
}
