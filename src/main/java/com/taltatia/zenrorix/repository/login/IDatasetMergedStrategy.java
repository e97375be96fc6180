package com.taltatia.zenrorix.repository.login;

import com.amazonaws.mobileconnectors.cognito.Dataset;

import java.util.List;

/**
 * Decides what happens when datasets were merged remotely; returns whether the sync should go on.
 */
public interface IDatasetMergedStrategy {

    boolean onDatasetMerged(Dataset dataset, List<String> datasetNames);
}
