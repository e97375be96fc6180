/*
 * Registers five request header injectors on a NetworkModule: account id, global account api
 * access token, installation id, advertising id and user location. The configurator builds no
 * headers itself; it holds the injector instances handed to its constructor and passes them to
 * addHeadersInjector when configure is called. Each injector decides per request what to return,
 * and several return an empty map when tracking is opted out, so registering one does not mean its
 * header is always sent.
 */
package com.taltatia.zenrorix.network;

import androidx.annotation.NonNull;

import com.taltatia.zenrorix.network.headers.TaltatiaAccountIdHeadersInjector;
import com.taltatia.zenrorix.network.headers.GlobalAccountApiHeadersInjector;
import com.taltatia.zenrorix.network.headers.InstallationHeadersInjector;
import com.taltatia.zenrorix.network.headers.TrackingHeadersInjector;
import com.taltatia.zenrorix.network.headers.UserLocationHeadersInjector;
import com.taltatia.network.NetworkModule;

/**
 * Configures Networking module by providing additional header injectors
 */
public final class NetworkModuleConfigurator {

    /**
     * Each field holds one injector that configure registers; all five are set once in the
     * constructor and never replaced.
     */
    @NonNull
    private final TaltatiaAccountIdHeadersInjector taltatiaAccountIdHeadersInjector;

    @NonNull
    private final GlobalAccountApiHeadersInjector globalAccountApiHeadersInjector;

    @NonNull
    private final InstallationHeadersInjector installationHeadersInjector;

    @NonNull
    private final TrackingHeadersInjector trackingHeadersInjector;

    @NonNull
    private final UserLocationHeadersInjector userLocationHeadersInjector;

    /**
     * Creates new instance of this class with the given headers injectors
     */
    public NetworkModuleConfigurator(@NonNull final TaltatiaAccountIdHeadersInjector taltatiaAccountIdHeadersInjector,
                                     @NonNull final GlobalAccountApiHeadersInjector globalAccountApiHeadersInjector,
                                     @NonNull final InstallationHeadersInjector installationHeadersInjector,
                                     @NonNull final TrackingHeadersInjector trackingHeadersInjector,
                                     @NonNull final UserLocationHeadersInjector userLocationHeadersInjector) {
        // The constructor only stores references and calls nothing on the injectors, so building a
        // configurator has no effect on any NetworkModule until configure runs.
        this.taltatiaAccountIdHeadersInjector = taltatiaAccountIdHeadersInjector;
        this.globalAccountApiHeadersInjector = globalAccountApiHeadersInjector;
        this.installationHeadersInjector = installationHeadersInjector;
        this.trackingHeadersInjector = trackingHeadersInjector;
        this.userLocationHeadersInjector = userLocationHeadersInjector;
    }

    /**
     * Adds injectors of taltatia account id, global account api token, installation id, tracking
     * and user location latitude/longitude headers to NetworkModule
     *
     * @param networkModule Instance of NetworkModule to configure
     */
    public final void configure(@NonNull final NetworkModule networkModule) {
        // configure has no guard against repeat calls, so every call passes the same five
        // instances to addHeadersInjector again; how a NetworkModule treats a repeat is up to
        // NetworkModule.
        networkModule.addHeadersInjector(taltatiaAccountIdHeadersInjector);
        networkModule.addHeadersInjector(globalAccountApiHeadersInjector);
        networkModule.addHeadersInjector(installationHeadersInjector);
        networkModule.addHeadersInjector(trackingHeadersInjector);
        networkModule.addHeadersInjector(userLocationHeadersInjector);
    }
}
