/*
 * Reports the experiments the repository holds as a test snippet, reading and converting them
 * again on every access.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers

import com.taltatia.api.model.hal.ExperimentKraken
import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepository
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.TestSnippet

@ApplicationScope
class TestSnippetProvider(
    private val experimentsRepository: ExperimentsRepository
) : SnippetProvider<TestSnippet> {

    override val snippet: TestSnippet
        get() {
            val experimentKrakenList: List<ExperimentKraken> =
                experimentsRepository.getExperiments().map {
                    ExperimentKraken(
                        it.experimentId,
                        it.experimentName,
                        it.variationId,
                        it.variationName,
                        it.provider
                    )
                }

            return TestSnippet(experimentKrakenList)
    }
}
