package com.taltatia.zenrorix.network.headers;

import androidx.annotation.NonNull;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.network.client.HeadersInjector;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import okhttp3.HttpUrl;

/**
 * Provides requests with custom headers injected for user installation id
 */
public final class InstallationHeadersInjector implements HeadersInjector {

    @NonNull
    private final InstallationManager installationManager;

    /**
     * Creates new instance of this class with given installation manager instance
     */
    public InstallationHeadersInjector(@NonNull final InstallationManager installationManager) {
        this.installationManager = installationManager;
    }

    /**
     * Returns map with the current installation (or session) id injected as
     * installationId, user_installation_id and X-Installation-ID headers
     */
    @NonNull
    @Override
    public Map<String, String> getHeaders(@NonNull final HttpUrl url) {
        // The same id is sent under three header names, which always appear together; it is read
        // again on every request, so a changed id is picked up on the next one.
        final String id = installationManager.getInstallationOrSessionId();
        return MapsKt.mapOf(
                new Pair<>("installationId", id),
                new Pair<>("user_installation_id", id),
                new Pair<>("X-Installation-ID", id)
        );
    }
}
