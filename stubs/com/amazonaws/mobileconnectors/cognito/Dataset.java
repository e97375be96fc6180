// Stand-in for a Cognito Sync dataset (aws-android-sdk-cognito, left out; see CognitoSyncManager):
// the members the app calls.
package com.amazonaws.mobileconnectors.cognito;

import com.amazonaws.mobileconnectors.cognito.exceptions.DataStorageException;

import java.util.List;
import java.util.Map;

public interface Dataset {

    String get(String key);

    Map<String, String> getAll();

    void put(String key, String value);

    void remove(String key);

    void synchronize(SyncCallback callback);

    interface SyncCallback {

        void onSuccess(Dataset dataset, List<Record> updatedRecords);

        boolean onConflict(Dataset dataset, List<SyncConflict> conflicts);

        boolean onDatasetDeleted(Dataset dataset, String datasetName);

        boolean onDatasetsMerged(Dataset dataset, List<String> datasetNames);

        void onFailure(DataStorageException dse);
    }
}
