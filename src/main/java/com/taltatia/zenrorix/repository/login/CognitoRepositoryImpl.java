/*
 * Signs in to Amazon Cognito with a Google ID token and reads or writes key-value datasets through
 * Cognito Sync, exposing each operation as an RxJava type. The credentials provider and sync
 * manager are built once in the constructor from string resources and shared by every method.
 * Plain reads return the local dataset copy, while the sync-backed operations turn the SDK's
 * asynchronous SyncCallback into a Single or Completable. Those sync operations then pass through
 * refreshTokenIfNotAuthorized, which can install a fresh token from the FederatedTokenRefresher
 * and resubscribe once.
 */
package com.taltatia.zenrorix.repository.login;

import android.content.Context;
import android.text.TextUtils;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.cognito.CognitoSyncManager;
import com.amazonaws.mobileconnectors.cognito.Dataset;
import com.amazonaws.mobileconnectors.cognito.Record;
import com.amazonaws.mobileconnectors.cognito.SyncConflict;
import com.amazonaws.mobileconnectors.cognito.exceptions.DataAccessNotAuthorizedException;
import com.amazonaws.mobileconnectors.cognito.exceptions.DataStorageException;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentity.model.NotAuthorizedException;
import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.R;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class CognitoRepositoryImpl implements CognitoRepository {

    private CognitoCachingCredentialsProvider cognitoCredentialsProvider;

    private CognitoSyncManager cognitoSyncManager;

    /**
     * Supplies a new Google ID token on the retry path and stays null until
     * setFederatedTokenRefresher is called; while null, a refresh attempt throws inside the try
     * block and the original error is passed on.
     */
    private FederatedTokenRefresher federatedTokenRefresher;

    CognitoRepositoryImpl(Context context) {
        initCognito(context);
    }

    private void initCognito(Context context) {
        final Regions cognitoRegion = Regions.fromName(context.getString(R.string.amazon_cognito_identity_pool_id_region));
        final String cognitoIpId = context.getString(R.string.amazon_cognito_identity_pool_id);

        // The sync manager is given this same provider, so logins set through setLogin also
        // authorize every dataset sync.
        cognitoCredentialsProvider = new CognitoCachingCredentialsProvider(context, cognitoIpId, cognitoRegion);
        cognitoSyncManager = new CognitoSyncManager(context, cognitoRegion, cognitoCredentialsProvider);
    }

    @Override
    public Single<AccountTokens> getCognitoId(String idToken) {
        // Nothing runs until subscription; setLogin replaces any earlier login with this token,
        // then the provider's token is paired with the original Google token, and any exception
        // becomes onError.
        return Single.fromCallable(() -> {
            setLogin(idToken);
            Hipster.d("identityId: %s", cognitoCredentialsProvider.getIdentityId());

            return new AccountTokens(cognitoCredentialsProvider.getToken(), idToken);
        });
    }

    @Override
    public String getCachedCognitoId() {
        // Reads the identity id cached by an earlier login without contacting Cognito;
        // getCognitoToken treats null here as having no identity.
        return cognitoCredentialsProvider.getCachedIdentityId();
    }

    @Override
    public String getCognitoToken() throws NotAuthorizedException {
        // Stays null when no identity id is cached, so callers get null rather than a token
        // request for an unknown identity.
        String token = null;
        if (getCachedCognitoId() != null) {
            token = cognitoCredentialsProvider.getToken();
        }
        return token;
    }

    @Override
    public Completable googleLogOut() {
        // wipeData runs only on subscription, and any exception it throws is delivered as onError.
        return Completable.fromCallable(() -> {
            cognitoSyncManager.wipeData();
            return Completable.complete();
        });
    }

    @Override
    public Single<String> getValue(String datasetName, String key) {
        return Single.fromCallable(() -> {
            // openOrCreateDataset makes an empty local dataset for an unknown name, and the value
            // is read from the local copy with no sync; a null from get becomes an error, since
            // RxJava 2's fromCallable rejects null.
            final Dataset dataset = cognitoSyncManager.openOrCreateDataset(datasetName);
            return dataset.get(key);
        });
    }

    @Override
    public Single<Map<String, String>> getValues(String datasetName) {
        return Single.fromCallable(() -> {
            final Dataset dataset = cognitoSyncManager.openOrCreateDataset(datasetName);
            return dataset.getAll();
        });
    }

    @Override
    public Single<Map<String, String>> getValuesAfterSync(String datasetName, IDatasetDeletedStrategy datasetDeletedStrategy, IDatasetMergedStrategy datasetMergedStrategy) {
        // These log lines run when the Single is assembled, not on each subscription, so a retry
        // after a token refresh does not log them again.
        Hipster.v("logins: %s", cognitoCredentialsProvider.getLogins());
        Hipster.v("sessionCredExpiration: %s", cognitoCredentialsProvider.getSessionCredentitalsExpiration());
        // Each retry resubscribes to doSyncAndGetAll, which opens the dataset and starts a fresh
        // synchronize.
        return doSyncAndGetAll(datasetName, datasetDeletedStrategy, datasetMergedStrategy)
                .retryWhen(this::refreshTokenIfNotAuthorized);
    }

    @Override
    public Completable setValue(String datasetName, String key, String value, IConflictStrategy conflictStrategy) {
        // A retry reruns the whole create block, so the put is applied again before the next sync.
        return doPutAndSync(datasetName, key, value, conflictStrategy)
                .retryWhen(this::refreshTokenIfNotAuthorized);
    }

    @Override
    public Completable removeValue(String datasetName, String key) {
        return doRemoveAndSync(datasetName, key)
                .retryWhen(this::refreshTokenIfNotAuthorized);
    }

    @Override
    public Dataset openOrCreateDataset(String datasetName) {
        // Hands out the SDK dataset directly, outside the Rx wrappers and the token-refresh retry.
        return cognitoSyncManager.openOrCreateDataset(datasetName);
    }

    @Override
    public void setFederatedTokenRefresher(FederatedTokenRefresher federatedTokenRefresher) {
        this.federatedTokenRefresher = federatedTokenRefresher;
    }

    // Retries once after refreshing the federated token when the error is an authorization
    // failure or no logins are set; otherwise the error is passed on.
    private Flowable<Object> refreshTokenIfNotAuthorized(final Flowable<? extends Throwable> attempts) {

        // retryWhen calls this handler once per subscription, so each subscription gets its own
        // flag and at most one refresh. For example, a NotAuthorizedException triggers a refresh
        // and a resubscribe; a second NotAuthorizedException finds the flag set and ends the
        // stream with that error.
        @SuppressWarnings("ConstantConditions") AtomicBoolean refreshAttempted = new AtomicBoolean(false);
        return attempts.flatMap(error -> {
            boolean refreshTokenNeeded = (error instanceof NotAuthorizedException) ||
                    (error instanceof DataAccessNotAuthorizedException) ||
                    (error.getCause() instanceof NotAuthorizedException);

            // A missing or empty login map also counts, so any error, even a DataStorageException,
            // triggers a refresh when no Google token is set.
            refreshTokenNeeded = refreshTokenNeeded || ((cognitoCredentialsProvider.getLogins() == null) || (cognitoCredentialsProvider.getLogins().size() == 0));

            if (refreshTokenNeeded && !refreshAttempted.get()) {
                try {
                    refreshAttempted.set(true);
                    // blockingFirst holds the thread delivering the error until the refresher
                    // emits; if it throws or completes without an item, the catch passes on the
                    // original error instead.
                    String newToken = federatedTokenRefresher.refreshToken().blockingFirst();
                    if (!TextUtils.isEmpty(newToken)) {
                        setLogin(newToken);

                        // Emitting any item makes retryWhen resubscribe upstream, which now runs
                        // with the new login.
                        return Flowable.just(newToken);
                    }
                } catch (Exception ex) {
                    return Flowable.error(error);
                }
            }

            // Reached when no refresh is needed, when one was already tried, or when the refresher
            // returned an empty token.
            return Flowable.error(error);
        });
    }

    private Single<Map<String, String>> doSyncAndGetAll(String datasetName, IDatasetDeletedStrategy datasetDeletedStrategy, IDatasetMergedStrategy datasetMergedStrategy) {
        return Single.create(emitter -> {
                    // Each SyncCallback outcome is mapped to one terminal event, and the
                    // isDisposed checks skip signalling a subscriber that is already gone.
                    Dataset.SyncCallback callback = new Dataset.SyncCallback() {
                                @Override
                                public void onSuccess(Dataset dataset, List<Record> list) {
                                    // Emits the whole dataset after the sync, not only the records
                                    // the sync changed.
                                    if (!emitter.isDisposed())
                                        emitter.onSuccess(dataset.getAll());
                                }

                                @Override
                                public boolean onConflict(Dataset dataset, List<SyncConflict> list) {
                                    // A conflict fails the Single and returns false to the sync
                                    // manager; this path has no conflict strategy.
                                    if (!emitter.isDisposed())
                                        emitter.onError(new RuntimeException("Dataset Conflict"));
                                    Hipster.w("Dataset Conflict: %s", datasetName).send();
                                    return false;
                                }

                                @Override
                                public boolean onDatasetDeleted(Dataset dataset, String datasetName) {
                                    boolean result = false;
                                    // With a strategy, its answer goes back to the sync manager;
                                    // without one, the Single fails with "Dataset Deleted" and
                                    // false is returned.
                                    if (datasetDeletedStrategy != null)
                                        result = datasetDeletedStrategy.onDatasetDeleted(dataset, datasetName);
                                    else {
                                        if (!emitter.isDisposed())
                                            emitter.onError(new RuntimeException("Dataset Deleted"));
                                        Hipster.w("Dataset Deleted: %s", datasetName);
                                    }
                                    return result;
                                }

                                @Override
                                public boolean onDatasetsMerged(Dataset dataset, List<String> list) {
                                    boolean result = false;
                                    // Same pattern as the deleted case, but using the
                                    // merged-dataset strategy and the list of merged dataset
                                    // names.
                                    if (datasetMergedStrategy != null)
                                        result = datasetMergedStrategy.onDatasetMerged(dataset, list);
                                    else {
                                        if (!emitter.isDisposed())
                                            emitter.onError(new RuntimeException("Dataset Merged"));
                                        Hipster.d("Dataset Merged: %s", datasetName);
                                    }
                                    return result;
                                }

                                @Override
                                public void onFailure(DataStorageException e) {
                                    if (!emitter.isDisposed())
                                        emitter.onError(e);
                                    Hipster.e(e, "Dataset sync failure").send();
                                }
                            };

                    // The callback is built first because synchronize reports through it
                    // asynchronously, so the create lambda returns right after starting the sync.
                    final Dataset dataset = cognitoSyncManager.openOrCreateDataset(datasetName);
                    dataset.synchronize(callback);
                }
        );
    }

    private Completable doRemoveAndSync(String datasetName, String key) {
        // Every outcome except success fails the Completable, including conflicts, deletes and
        // merges, and none of them has a strategy hook.
        return Completable.create(emitter -> {
                    Dataset.SyncCallback callback = new Dataset.SyncCallback() {
                        @Override
                        public void onSuccess(Dataset dataset, List<Record> newRecords) {
                            if (!emitter.isDisposed())
                                emitter.onComplete();
                        }

                        @Override
                        public boolean onConflict(Dataset dataset, List<SyncConflict> conflicts) {
                            if (!emitter.isDisposed())
                                emitter.onError(new RuntimeException("Dataset conflicted"));
                            return false;
                        }

                        @Override
                        public boolean onDatasetDeleted(Dataset dataset, String datasetName) {
                            if (!emitter.isDisposed())
                                emitter.onError(new RuntimeException("Dataset deleted"));
                            return false;
                        }

                        @Override
                        public boolean onDatasetsMerged(Dataset dataset, List<String> datasetNames) {
                            if (!emitter.isDisposed())
                                emitter.onError(new RuntimeException("Dataset merged"));
                            return false;
                        }

                        @Override
                        public void onFailure(DataStorageException dse) {
                            if (!emitter.isDisposed())
                                emitter.onError(dse);
                        }
                    };

                    final Dataset dataset = cognitoSyncManager.openOrCreateDataset(datasetName);
                    // The key is removed locally before synchronize so that the sync pushes the
                    // deletion.
                    dataset.remove(key);
                    dataset.synchronize(callback);
                }
        );
    }

    private Completable doPutAndSync(String datasetName, String key, String value, IConflictStrategy conflictStrategy) {
        return Completable.create(emitter -> {
                    Dataset.SyncCallback callback = new Dataset.SyncCallback() {
                        @Override
                        public void onSuccess(Dataset dataset, List<Record> newRecords) {
                            emitter.onComplete();
                        }

                        @Override
                        public boolean onConflict(Dataset dataset, List<SyncConflict> conflicts) {
                            if (conflictStrategy != null) {
                                // If the strategy returns true, the Completable completes and true
                                // goes to the sync manager; if it returns false, the Completable
                                // fails with "Dataset conflicted".
                                boolean result = conflictStrategy.onConflict(dataset, conflicts);
                                if (!emitter.isDisposed()) {
                                    if (!result)
                                        emitter.onError(new RuntimeException("Dataset conflicted"));
                                    else
                                        emitter.onComplete();
                                }
                                return result;
                            }
                            return false;
                        }

                        @Override
                        public boolean onDatasetDeleted(Dataset dataset, String datasetName) {
                            if (!emitter.isDisposed())
                                emitter.onError(new RuntimeException("Dataset deleted"));
                            return false;
                        }

                        @Override
                        public boolean onDatasetsMerged(Dataset dataset, List<String> datasetNames) {
                            if (!emitter.isDisposed())
                                emitter.onError(new RuntimeException("Dataset merged"));
                            return false;
                        }

                        @Override
                        public void onFailure(DataStorageException dse) {
                            if (!emitter.isDisposed())
                                emitter.onError(dse);
                        }
                    };

                    final Dataset dataset = cognitoSyncManager.openOrCreateDataset(datasetName);
                    // The value is put locally before synchronize so that it is among the local
                    // changes the sync sends.
                    dataset.put(key, value);
                    dataset.synchronize(callback);
                }
        );
    }

    private void setLogin(String idToken) {
        // Clearing first stops credentials obtained under an earlier token from being reused with
        // the new login.
        cognitoCredentialsProvider.clear();
        final Map<String, String> logins = new HashMap<>(1);
        // The map holds exactly one login, keyed by the Google provider name that Cognito expects,
        // so any other logins are replaced.
        logins.put("accounts.google.com", idToken);

        cognitoCredentialsProvider.setLogins(logins);
    }
}
