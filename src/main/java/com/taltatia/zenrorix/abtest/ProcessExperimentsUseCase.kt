/*
 * run splits the reported experiments by provider and reads each provider's stored history on the
 * io scheduler. process then matches current entries to stored ones by testId and writes the
 * differences.
 */
package com.taltatia.zenrorix.abtest

import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.events.TestParticipationChanged

/**
 * Compares the experiments a provider reports now with the stored history: new ones are stored,
 * changed ones (variant or participation) are updated, and one TestParticipationChanged is sent
 * when anything differs.
 */
class ProcessExperimentsUseCase(
    private val experimentsRepository: ExperimentsHistoryRepository,
    private val trackingEventNotifier: TrackingEventNotifier,
    private val schedulersProvider: SchedulersProvider
) {

    fun run(experiments: List<ExperimentEntity>) {
        // Each provider is checked separately, so two changed providers send two events. An empty
        // list reads nothing.
        experiments.groupBy { it.provider }.forEach { (provider, current) ->
            experimentsRepository.getExperiments(provider)
                .subscribeOn(schedulersProvider.io())
                .subscribe({ stored -> process(stored, current) }, { Hipster.e(it).send() })
        }
    }

    private fun process(stored: List<ExperimentEntity>, current: List<ExperimentEntity>) {
        // If the stored list holds one testId twice, the later entry wins.
        val storedById = stored.associateBy { it.testId }
        var changed = false
        // Stored experiments missing from the current list are neither deleted nor counted as a
        // change.
        current.forEach { experiment ->
            val previous = storedById[experiment.testId]
            when {
                previous == null -> {
                    experimentsRepository.insert(experiment)
                    changed = true
                }
                // Example: a stored and a current entry for the same testId with different
                // enrolledVariantId values cause an update. Equal variants with equal participated
                // flags cause no write.
                previous.enrolledVariantId != experiment.enrolledVariantId ||
                        previous.participated != experiment.participated -> {
                    experimentsRepository.update(experiment)
                    changed = true
                }
            }
        }
        if (changed) {
            trackingEventNotifier.notifyEvent(TestParticipationChanged())
        }
    }
}
