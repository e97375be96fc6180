/*
 * Keeps an in-memory set of experiments fed by explicit additions and by Apptimize. On each read,
 * once the wrapper reports that experiments are loaded, it maps the tests the user has taken part
 * in and merges them into the set.
 */
package com.taltatia.zenrorix.repository.experiments

import com.taltatia.api.model.hal.Experiment
import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper

@ApplicationScope
class ExperimentsRepositoryImpl(
        val apptimizeWrapper: ApptimizeWrapper,
        private val apptimizeInfoToExperimentMapper: ApptimizeInfoToExperimentMapper) : ExperimentsRepository {

    /**
     * Accumulates across calls; entries leave only through clearExperiments, and equal experiments
     * are stored once.
     */
    private val _experiments: MutableSet<Experiment> = mutableSetOf()

    override fun getExperiments(): List<Experiment> {
        if (apptimizeWrapper.areExperimentsLoaded()) {
            val experimentInfoListFromApptimize = apptimizeWrapper.getTestInfo()
            // A null or empty result skips the merge, so callers still get whatever was stored
            // earlier.
            if (!experimentInfoListFromApptimize.isNullOrEmpty()) {
                val experimentsInfoListFromApptimize = experimentInfoListFromApptimize.values.asSequence()
                        .filter { it.userHasParticipated() }

                val experiments = experimentsInfoListFromApptimize.map {
                    apptimizeInfoToExperimentMapper.map(it)
                }.toMutableSet()
                _experiments.addAll(experiments)
            }
        }
        // Returns a copy, so callers cannot change the stored set.
        return _experiments.toList()
    }

    override fun addExperiment(experiment: Experiment) {
        _experiments.add(experiment)
    }

    override fun clearExperiments() {
        _experiments.clear()
    }
}
