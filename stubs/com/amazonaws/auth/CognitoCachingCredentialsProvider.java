// Stand-in for Cognito Identity's caching credentials provider (aws-android-sdk-core, left out of
// the build with the Cognito Sync SDK: it needs AWS and the device's AndroidKeyStore). Called
// members only, no AWS call: it plays the identity pool as well. The pool gives each login (the
// identity provider and its token, which stands for the user) one identity id, "<region>:<uuid>",
// and keeps it, so the same login gets the same identity again; the provider caches the identity it
// got in the app's private preferences until it is cleared, and issues an OpenID token for it that
// holds until the logins change.
package com.amazonaws.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.regions.Regions;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class CognitoCachingCredentialsProvider {

    private final String identityPoolId;
    private final Regions region;
    private final SharedPreferences cache;
    private final SharedPreferences pool;
    private Map<String, String> logins = new HashMap<>();
    private String token;

    public CognitoCachingCredentialsProvider(Context context, String identityPoolId, Regions region) {
        this.identityPoolId = identityPoolId;
        this.region = region;
        this.cache = context.getSharedPreferences("com.amazonaws.android.auth", Context.MODE_PRIVATE);
        this.pool = context.getSharedPreferences("cognito_identity_pool." + identityPoolId.replace(':', '_'), Context.MODE_PRIVATE);
    }

    public synchronized String getIdentityId() {
        String identityId = getCachedIdentityId();
        if (identityId == null) {
            String login = new TreeMap<>(logins).toString();
            identityId = pool.getString(login, null);
            if (identityId == null) {
                identityId = region.getName() + ":" + UUID.randomUUID();
                pool.edit().putString(login, identityId).commit();
            }
            cache.edit().putString(identityPoolId + ".identityId", identityId).commit();
        }
        return identityId;
    }

    public String getCachedIdentityId() {
        return cache.getString(identityPoolId + ".identityId", null);
    }

    public synchronized String getToken() {
        getIdentityId();
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }

    public synchronized void setLogins(Map<String, String> logins) {
        this.logins = new HashMap<>(logins);
        token = null;
    }

    public synchronized Map<String, String> getLogins() {
        return logins;
    }

    /**
     * The stand-in hands out no AWS session credentials, so none expire.
     */
    public Date getSessionCredentitalsExpiration() {
        return null;
    }

    public synchronized void clear() {
        cache.edit().remove(identityPoolId + ".identityId").commit();
        logins = new HashMap<>();
        token = null;
    }
}
