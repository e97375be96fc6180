/*
 * Converts an Apptimize test info into an ExperimentEntity, copying its ids, names and
 * participation flag and tagging the provider "apptimize".
 */
package com.taltatia.zenrorix.abtest

import com.apptimize.ApptimizeTestInfo
import com.taltatia.zenrorix.util.Mapper

class ApptimizeToExperimentMapper : Mapper<ApptimizeTestInfo, ExperimentEntity> {
    override fun map(from: ApptimizeTestInfo): ExperimentEntity {
        return ExperimentEntity(from.testId, from.testName, from.enrolledVariantId, from.enrolledVariantName, from.userHasParticipated(), "apptimize")
    }
}
