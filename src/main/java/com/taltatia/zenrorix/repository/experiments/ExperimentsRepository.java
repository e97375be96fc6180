/*
 * Contract for a list of experiments: read the current list, add one experiment, or empty the
 * list.
 */
package com.taltatia.zenrorix.repository.experiments;

import com.taltatia.api.model.hal.Experiment;

import java.util.List;

public interface ExperimentsRepository {
    List<Experiment> getExperiments();

    void addExperiment(Experiment experiment);

    void clearExperiments();
}
