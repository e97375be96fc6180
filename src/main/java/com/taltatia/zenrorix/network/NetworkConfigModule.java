/*
 * Declares the dependency-injection bindings for the network layer. Interface types are bound to
 * their concrete implementations, and each header injector is built from the settings, location,
 * installation, tracking or Cognito services it reads. Every binding here except
 * GlobalAccountHeaderParams is @ApplicationScope, so those objects are created once per scoped
 * component and shared. The five injector bindings feed providesNetworkModuleConfigurator, where
 * they are gathered into one NetworkModuleConfigurator.
 */
package com.taltatia.zenrorix.network;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.network.GlobalAccountHeaderParams;
import com.taltatia.common.network.HeaderParams;
import com.taltatia.common.tracking.GoogleAdvertiserIdProvider;
import com.taltatia.network.config.ApiConfigProvider;
import com.taltatia.settings.AppSettings;
import com.taltatia.zenrorix.network.config.EncodedImageProvider;
import com.taltatia.zenrorix.network.config.TaltatiaApiSecretKeyImageProvider;
import com.taltatia.zenrorix.network.headers.GlobalAccountApiHeadersInjector;
import com.taltatia.zenrorix.network.headers.InstallationHeadersInjector;
import com.taltatia.zenrorix.network.headers.TaltatiaAccountIdHeadersInjector;
import com.taltatia.zenrorix.network.headers.TrackingHeadersInjector;
import com.taltatia.zenrorix.network.headers.UserLocationHeadersInjector;
import com.taltatia.zenrorix.repository.login.CognitoRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class NetworkConfigModule {

    /**
     * This method and the next three only rebind an implementation to its interface. The
     * implementation itself comes from its own factory, and the scope annotation makes the
     * interface-typed instance a single shared one.
     */
    @Provides
    @ApplicationScope
    WebUrlParametersMapper providesWebUrlParametersMapper(WebUrlParametersMapperImpl webUrlParametersMapper) {
        return webUrlParametersMapper;
    }

    @Provides
    @ApplicationScope
    HeaderParams providesHeaderParams(ZenrorixHeaderParams headerParams) {
        return headerParams;
    }

    @Provides
    @ApplicationScope
    NetworkConfiguration providesNetworkConfiguration(NetworkConfigurationImpl networkConfigurationImpl) {
        return networkConfigurationImpl;
    }

    @Provides
    @ApplicationScope
    EncodedImageProvider providesEncodedImageProvider(TaltatiaApiSecretKeyImageProvider impl) {
        return impl;
    }

    /**
     * This binding is unscoped, unlike the others, so a new GlobalAccountHeaderParamsImpl is
     * supplied on each request. Its getCognitoToken keeps no state between calls and reads the
     * opt-out flag and the token each time.
     */
    @Provides
    GlobalAccountHeaderParams provideGlobalAccountHeaderParams(GlobalAccountHeaderParamsImpl globalAccountHeaderParamsImpl) {
        return globalAccountHeaderParamsImpl;
    }

    /**
     * Injectors are constructed here by hand rather than through injectable constructors. Changing
     * an injector's constructor means changing the matching method in this module.
     */
    @Provides
    @ApplicationScope
    TaltatiaAccountIdHeadersInjector providesTaltatiaAccountIdHeadersInjector(AppSettings appSettings) {
        return new TaltatiaAccountIdHeadersInjector(appSettings);
    }

    /**
     * If a dependency is added to this injector's constructor, it must also be added to this
     * parameter list.
     */
    @Provides
    @ApplicationScope
    GlobalAccountApiHeadersInjector providesGlobalAccountApiHeadersInjector(ApiConfigProvider apiConfigProvider,
                                                                            CognitoRepository cognitoRepository,
                                                                            AppSettings appSettings) {
        return new GlobalAccountApiHeadersInjector(apiConfigProvider, cognitoRepository, appSettings);
    }

    @Provides
    @ApplicationScope
    InstallationHeadersInjector providesInstallationHeadersInjector(InstallationManager installationManager) {
        return new InstallationHeadersInjector(installationManager);
    }

    /**
     * This injector gets its advertiser ID from an injected provider, while ZenrorixHeaderParams
     * reads GoogleAdvertiserIdHelper directly.
     */
    @Provides
    @ApplicationScope
    TrackingHeadersInjector providesTrackingHeadersInjector(AppSettings appSettings,
                                                            GoogleAdvertiserIdProvider googleAdvertiserIdProvider) {
        return new TrackingHeadersInjector(appSettings, googleAdvertiserIdProvider);
    }

    @Provides
    @ApplicationScope
    UserLocationHeadersInjector providesUserLocationHeadersInjector(AppSettings appSettings, LocationHelper locationHelper) {
        return new UserLocationHeadersInjector(appSettings, locationHelper);
    }

    /**
     * The configurator hands all header injectors to the library's NetworkModule.
     */
    @Provides
    @ApplicationScope
    NetworkModuleConfigurator providesNetworkModuleConfigurator(TaltatiaAccountIdHeadersInjector taltatiaAccountIdHeadersInjector,
                                                                GlobalAccountApiHeadersInjector globalAccountApiHeadersInjector,
                                                                InstallationHeadersInjector installationHeadersInjector,
                                                                TrackingHeadersInjector trackingHeadersInjector,
                                                                UserLocationHeadersInjector userLocationHeadersInjector) {
        // The constructor arguments are positional, so their order must match
        // NetworkModuleConfigurator's constructor. Each injector passed in is the scoped instance
        // from the methods above.
        return new NetworkModuleConfigurator(taltatiaAccountIdHeadersInjector, globalAccountApiHeadersInjector,
                installationHeadersInjector, trackingHeadersInjector, userLocationHeadersInjector);
    }
}
