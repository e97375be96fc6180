/*
 * Converts Apptimize test info into an Experiment, passing the test id through Long to a string,
 * turning the variant id into a string, and tagging the source as "apptimize".
 */
package com.taltatia.zenrorix.repository.experiments

import com.apptimize.ApptimizeTestInfo
import com.taltatia.api.model.hal.Experiment
import com.taltatia.zenrorix.util.Mapper

class ApptimizeInfoToExperimentMapper : Mapper<ApptimizeTestInfo, Experiment> {
    override fun map(from: ApptimizeTestInfo): Experiment {
        return Experiment(
                from.testId.toLong().toString(),
                from.testName,
                from.enrolledVariantId.toString(),
                from.enrolledVariantName,
                "apptimize"
        )
    }
}
