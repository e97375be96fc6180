package com.taltatia.zenrorix.repository.login;

import com.amazonaws.mobileconnectors.cognito.Dataset;
import com.amazonaws.mobileconnectors.cognito.SyncConflict;

import java.util.List;

/**
 * Resolves sync conflicts of a dataset; returns whether the sync should go on.
 */
public interface IConflictStrategy {

    boolean onConflict(Dataset dataset, List<SyncConflict> conflicts);
}
