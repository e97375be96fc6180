package com.taltatia.zenrorix.repository.login;

import com.amazonaws.mobileconnectors.cognito.Dataset;

/**
 * Decides what happens when the remote dataset was deleted; returns whether the sync should go
 * on.
 */
public interface IDatasetDeletedStrategy {

    boolean onDatasetDeleted(Dataset dataset, String datasetName);
}
