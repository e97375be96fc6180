/*
 * Builds GetPostBodyDataUseCase objects for Dagger from six providers: context, installation
 * manager, Cognito repository, network configuration, schedulers and screen tracking manager.
 * Callers get a factory from create or the constructor, which only stores the providers. Each get
 * then runs provideInstance, which resolves all six providers in turn and feeds them to the use
 * case constructor, producing a fresh use case per call. newGetPostBodyDataUseCase is the
 * provider-free path for callers that already hold every dependency.
 */
package com.taltatia.zenrorix.interests.usecase;

import android.content.Context;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.zenrorix.network.NetworkConfiguration;
import com.taltatia.zenrorix.repository.login.CognitoRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPostBodyDataUseCase_Factory implements Factory<GetPostBodyDataUseCase> {
    private final Provider<Context> contextProvider;

    private final Provider<InstallationManager> installationManagerProvider;

    private final Provider<CognitoRepository> cognitoRepositoryProvider;

    private final Provider<NetworkConfiguration> networkConfigurationProvider;

    private final Provider<SchedulersProvider> schedulersProvider;

    /**
     * The screen tracking provider comes last in every parameter list here, matching its position
     * in the use case constructor.
     */
    private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

    /**
     * Keeps the providers unresolved, so creating the factory has no side effects on the
     * repository, network configuration or tracking objects.
     */
    public GetPostBodyDataUseCase_Factory(Provider<Context> contextProvider, Provider<InstallationManager> installationManagerProvider, Provider<CognitoRepository> cognitoRepositoryProvider, Provider<NetworkConfiguration> networkConfigurationProvider, Provider<SchedulersProvider> schedulersProvider, Provider<ScreenTrackingManager> screenTrackingManagerProvider) {  
        this.contextProvider = contextProvider;  
        this.installationManagerProvider = installationManagerProvider;  
        this.cognitoRepositoryProvider = cognitoRepositoryProvider;  
        this.networkConfigurationProvider = networkConfigurationProvider;  
        this.schedulersProvider = schedulersProvider;  
        this.screenTrackingManagerProvider = screenTrackingManagerProvider;  
    }

    @Override
    public final GetPostBodyDataUseCase get() {  
        // Passes the stored providers to the static method, so instance and static paths share one
        // construction routine.
        return provideInstance(contextProvider, installationManagerProvider, cognitoRepositoryProvider, networkConfigurationProvider, schedulersProvider, screenTrackingManagerProvider);  
    }

    public static GetPostBodyDataUseCase provideInstance(Provider<Context> contextProvider, Provider<InstallationManager> installationManagerProvider, Provider<CognitoRepository> cognitoRepositoryProvider, Provider<NetworkConfiguration> networkConfigurationProvider, Provider<SchedulersProvider> schedulersProvider, Provider<ScreenTrackingManager> screenTrackingManagerProvider) {  
        // Each provider's get is called exactly once per build, in the constructor's parameter
        // order; whether two builds share a dependency depends on that provider's scope, not on
        // this factory.
        return new GetPostBodyDataUseCase(contextProvider.get(), installationManagerProvider.get(), cognitoRepositoryProvider.get(), networkConfigurationProvider.get(), schedulersProvider.get(), screenTrackingManagerProvider.get());  
    }

    public static GetPostBodyDataUseCase_Factory create(Provider<Context> contextProvider, Provider<InstallationManager> installationManagerProvider, Provider<CognitoRepository> cognitoRepositoryProvider, Provider<NetworkConfiguration> networkConfigurationProvider, Provider<SchedulersProvider> schedulersProvider, Provider<ScreenTrackingManager> screenTrackingManagerProvider) {  
        return new GetPostBodyDataUseCase_Factory(contextProvider, installationManagerProvider, cognitoRepositoryProvider, networkConfigurationProvider, schedulersProvider, screenTrackingManagerProvider);  
    }

    /**
     * Builds the use case from already resolved objects, skipping every provider, for callers that
     * wire dependencies themselves.
     */
    public static GetPostBodyDataUseCase newGetPostBodyDataUseCase(Context context, InstallationManager installationManager, CognitoRepository cognitoRepository, NetworkConfiguration networkConfiguration, SchedulersProvider schedulersProvider, ScreenTrackingManager screenTrackingManager) {  
        return new GetPostBodyDataUseCase(context, installationManager, cognitoRepository, networkConfiguration, schedulersProvider, screenTrackingManager);  
    }
}
