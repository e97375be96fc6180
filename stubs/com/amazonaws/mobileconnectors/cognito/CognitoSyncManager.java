// Stand-in for Cognito Sync (aws-android-sdk-cognito, left out of the build: it needs AWS and the
// device's AndroidKeyStore, and nothing else uses it). Called members only, no AWS call: it keeps
// each identity's datasets itself, in the app's private preferences, one file per identity and
// dataset, as the service keeps them for a signed-in user. A dataset's records are written and read
// there directly, so a synchronisation has nothing left to exchange and reports success at once.
// Wiping the data forgets the signed-in identity; its datasets stay kept for its next sign-in.
package com.amazonaws.mobileconnectors.cognito;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Regions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CognitoSyncManager {

    private final Context context;
    private final CognitoCachingCredentialsProvider provider;

    public CognitoSyncManager(Context context, Regions region, CognitoCachingCredentialsProvider provider) {
        this.context = context;
        this.provider = provider;
    }

    public Dataset openOrCreateDataset(String datasetName) {
        // As in the SDK, a dataset opened before any identity is known belongs to "unknown".
        String identityId = provider.getCachedIdentityId();
        String owner = identityId != null ? identityId : "unknown";
        return new KeptDataset(context.getSharedPreferences(
                "cognito_dataset." + owner.replace(':', '_') + "." + datasetName, Context.MODE_PRIVATE));
    }

    public void wipeData() {
        provider.clear();
    }

    private static final class KeptDataset implements Dataset {

        private final SharedPreferences records;

        KeptDataset(SharedPreferences records) {
            this.records = records;
        }

        @Override
        public String get(String key) {
            return records.getString(key, null);
        }

        @Override
        public Map<String, String> getAll() {
            Map<String, String> all = new HashMap<>();
            for (Map.Entry<String, ?> record : records.getAll().entrySet()) {
                all.put(record.getKey(), (String) record.getValue());
            }
            return all;
        }

        @Override
        public void put(String key, String value) {
            records.edit().putString(key, value).commit();
        }

        @Override
        public void remove(String key) {
            records.edit().remove(key).commit();
        }

        @Override
        public void synchronize(SyncCallback callback) {
            callback.onSuccess(this, new ArrayList<Record>());
        }
    }
}
