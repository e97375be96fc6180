/*
 * Keeps the latest list of participating experiments and turns it into tracking data on demand.
 * Construction starts a GlobalScope collection on the given dispatcher, which overwrites the
 * cached list on each emission. load copies whatever list is cached at that moment and maps each
 * entry to an ExperimentItem.
 */
package app.tracking

import `is`.ParticipatingExperiment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import nv.ParticipatingExperiments
import o7.GetParticipatingExperimentsUseCase
import y8.ExperimentItem

class ParticipatingExperimentsProvider(
    private val getParticipatingExperimentsUseCase: GetParticipatingExperimentsUseCase,
    ioDispatcher: CoroutineContext,
) : SuspendProvider<ParticipatingExperiments> {

    /**
     * Empty until the first emission, so an earlier load yields no items.
     */
    private var experiments: List<ParticipatingExperiment> = listOf()

    init {
        GlobalScope.launch(ioDispatcher) {
            getParticipatingExperimentsUseCase.execute()
                .collect { experiments = it }
        }
    }

    override suspend fun load(): ParticipatingExperiments {
        return buildParticipatingExperiments(experiments = experiments.toList())
    }

    private fun buildParticipatingExperiments(experiments: List<ParticipatingExperiment>): ParticipatingExperiments {
        val items = experiments.map {
            // End date and status are converted with toString, while the start date is passed as
            // is.
            ExperimentItem(
                experimentId = it.id,
                title = it.title,
                subtitle = it.subtitle,
                imageUrl = it.imageUrl,
                logoUrl = it.logoUrl,
                startDate = it.startDate,
                endDate = it.endDate.toString(),
                status = it.status.toString(),
            )
        }

        return ParticipatingExperiments(
            items = items,
        )
    }
}
