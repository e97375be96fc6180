package com.taltatia.zenrorix.abtest

import io.reactivex.Single

/**
 * The experiments the user was enrolled in, as last stored, per provider.
 */
interface ExperimentsHistoryRepository {

    fun getExperiments(provider: String): Single<List<ExperimentEntity>>

    fun insert(experimentEntity: ExperimentEntity)

    fun update(experimentEntity: ExperimentEntity)
}
