/*
 * Handles Apptimize experiment-run callbacks in two ways. Each callback starts a background pass,
 * unless one is still held in completable, that maps all current test infos to ExperimentEntity
 * and passes them to ProcessExperimentsUseCase. A RunExperimentTrackingEvent is sent only when the
 * variant differs from the last one sent for that experiment name. The subscribe and completable
 * fields track the background pass between callbacks.
 */
package com.taltatia.zenrorix.abtest

import android.content.Context

import com.apptimize.Apptimize
import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.events.RunExperimentTrackingEvent
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

import java.util.LinkedHashMap
import javax.inject.Inject

class ApptimizeRunningExperimentsListener : Apptimize.OnExperimentRunListener {

    @Inject lateinit var trackingEventNotifier: TrackingEventNotifier
    @Inject lateinit var apptimizeWrapper: ApptimizeWrapper
    @Inject lateinit var processExperimentsUseCase: ProcessExperimentsUseCase
    @Inject lateinit var apptimizeToExperimentMapper: ApptimizeToExperimentMapper
    @Inject lateinit var schedulersProvider: SchedulersProvider

    /**
     * Last variant sent per experiment name, kept only in memory for this instance; a repeated
     * callback with the same variant sends nothing, while a change from A to B sends again.
     */
    private val abTestVariationsSent: MutableMap<String, String> = LinkedHashMap()
    private var subscribe: Disposable? = null
    private var completable: Completable? = null

    constructor(context: Context) {
        AppDependencyInjection.getComponent(context).inject(this)
    }

    /**
     * Delegates to this(context), so injection runs first and these assignments then replace the
     * injected values.
     */
    constructor(
        context: Context,
        trackingEventNotifier: TrackingEventNotifier,
        apptimizeWrapper: ApptimizeWrapper,
        processExperimentsUseCase: ProcessExperimentsUseCase,
        apptimizeToExperimentMapper: ApptimizeToExperimentMapper,
        schedulersProvider: SchedulersProvider
    ) : this(context) {
        this.trackingEventNotifier = trackingEventNotifier
        this.apptimizeWrapper = apptimizeWrapper
        this.processExperimentsUseCase = processExperimentsUseCase
        this.apptimizeToExperimentMapper = apptimizeToExperimentMapper
        this.schedulersProvider = schedulersProvider
    }

    override fun onExperimentRun(experimentName: String, variantName: String, participated: Boolean) {
        trackExperiments()

        // An unseen experiment gives null here, so its first run is always tracked.
        if (abTestVariationsSent[experimentName] != variantName) {
            abTestVariationsSent[experimentName] = variantName
            val userId = apptimizeWrapper.userId
            trackingEventNotifier.notifyEvent(RunExperimentTrackingEvent(experimentName, variantName, participated, userId))
        }
    }

    private fun trackExperiments() {
        // Disposing a run that has not finished fires doOnDispose, which clears completable so a
        // fresh pass is built below.
        subscribe?.dispose()

        // completable is cleared when a run completes or is disposed above before it completes;
        // after an error it stays set and later calls return here.
        if (completable != null) {
            return
        }

        completable = Completable
                .defer {
                    // A null or empty test-info map skips processing, and the Completable still
                    // completes.
                    apptimizeWrapper.testInfo?.let { testInfo ->
                        testInfo
                                .takeIf { it.isNotEmpty() }
                                ?.let { testInfo.values.map { testInfoValue -> apptimizeToExperimentMapper.map(testInfoValue) } }
                                ?.run { processExperimentsUseCase.run(this) }
                    }
                    // The result of the chain above is not used; completion is returned unless the
                    // chain throws.
                    Completable.complete()
                }.subscribeOn(schedulersProvider.io())
                .doOnDispose { completable = null }

        // Success clears completable; the error handler only reports the error.
        subscribe = completable?.subscribe({ completable = null }, { Hipster.e(it).send() })
    }
}
