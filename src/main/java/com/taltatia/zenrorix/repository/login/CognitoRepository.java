/*
 * Abstracts Cognito for the login and data code: getCognitoId turns an id token into
 * AccountTokens, and the dataset methods read, sync, write and remove string records by dataset
 * name and key. Asynchronous results come back as Single or Completable, while the cached id, the
 * token and the dataset are returned directly.
 */
package com.taltatia.zenrorix.repository.login;

import com.amazonaws.mobileconnectors.cognito.Dataset;
import com.amazonaws.services.cognitoidentity.model.NotAuthorizedException;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Map;

/**
 * The Cognito identity of the signed-in user and its synced datasets.
 */
public interface CognitoRepository {

    Single<AccountTokens> getCognitoId(String idToken);

    String getCachedCognitoId();

    String getCognitoToken() throws NotAuthorizedException;

    Completable googleLogOut();

    Single<String> getValue(String datasetName, String key);

    Single<Map<String, String>> getValues(String datasetName);

    /**
     * The loyalty card repository passes null for both strategies here.
     */
    Single<Map<String, String>> getValuesAfterSync(String datasetName, IDatasetDeletedStrategy datasetDeletedStrategy, IDatasetMergedStrategy datasetMergedStrategy);

    Completable setValue(String datasetName, String key, String value, IConflictStrategy conflictStrategy);

    Completable removeValue(String datasetName, String key);

    Dataset openOrCreateDataset(String datasetName);

    void setFederatedTokenRefresher(FederatedTokenRefresher federatedTokenRefresher);
}
