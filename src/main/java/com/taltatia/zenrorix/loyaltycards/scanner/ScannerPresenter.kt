/*
 * Drives the scanner screen: it holds the flash, focus and camera settings, starts the camera on
 * each resume, and schedules the tooltip to show 5 seconds and hide 25 seconds after that resume.
 * onCreate must run first, since it attaches the view and sets the state model that onResume
 * reads. onPause cancels both pending tooltip timers. A scanned result goes straight to the view's
 * finish call.
 */
package com.taltatia.zenrorix.loyaltycards.scanner

import com.taltatia.zenrorix.rx.SchedulersProvider
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

class ScannerPresenter(
    private val schedulersProvider: SchedulersProvider
) : ScannerContract.Presenter {

    /**
     * Reading this before onCreate or setStateModel assigns it throws IllegalStateException.
     */
    private var currentStateModel: StateModel by Delegates.notNull()

    override fun getStateModel(): StateModel = currentStateModel

    override fun setStateModel(stateModel: StateModel) {
        currentStateModel = stateModel
    }

    private var view: ScannerContract.View? = null
    private var toolTipHideDisposable: Disposable? = null
    private var toolTipShowDisposable: Disposable? = null

    /**
     * Emits no items and completes at once. After delay, only that completion arrives, late, so
     * the chain acts as a one-shot timer.
     */
    private fun getTooltipObservable(): Flowable<Void> =
        Flowable.empty<Void>()

    override fun onCreate(view: ScannerContract.View, argStateModel: StateModel?) {
        this.view = view
        // With no saved state, it starts with autofocus on, flash off and camera 0.
        currentStateModel = argStateModel ?: StateModel(isAutoFocus = true)
    }

    private fun initToolTipCounterToHide() {
        // If no view is attached, no timer starts and the disposable keeps its old value.
        view?.let { currentView ->
            toolTipHideDisposable = getTooltipObservable()
                .delay(hideLatencySeconds.toLong(), TimeUnit.SECONDS)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({ }, { }, { currentView.hideTooltip() })
        }
    }

    private fun initToolTipCounterToShow() {
        view?.let { currentView ->
            toolTipShowDisposable = getTooltipObservable()
                .delay(showLatencySeconds.toLong(), TimeUnit.SECONDS)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({ }, { }, { currentView.showTooltip() })
        }
    }

    override fun onResume() {
        view?.apply {
            startCamera(currentStateModel.cameraId)
            // Each resume replaces both disposables with new timers. Cancelling them is left to
            // onPause.
            initToolTipCounterToShow()
            initToolTipCounterToHide()
        }
    }

    override fun handleResult(text: String, barcodeFormat: String) {
        view?.finish(text, barcodeFormat)
    }

    override fun onPause() {
        toolTipHideDisposable?.dispose()
        toolTipShowDisposable?.dispose()
    }

    companion object {
        private const val showLatencySeconds = 5
        /**
         * 5 + 20 = 25 seconds after resume, so the tooltip stays visible for about 20 seconds.
         */
        private const val hideLatencySeconds = showLatencySeconds + 20
    }
}
