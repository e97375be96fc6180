/*
 * Builds TrackBrochureImpressionUseCase objects from a TrackingEventNotifier, a
 * ShoppingListRepository and a BrochureImpressionGenerateUseCase, each held behind a Provider. The
 * factory keeps the Providers and resolves them on every get(), so each call constructs a new use
 * case. Since a Dagger Factory is itself a Provider, BrochureImpressionGenerateUseCase_Factory can
 * fill the third slot, and it builds a fresh generator per call.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackBrochureImpressionUseCase_Factory implements Factory<TrackBrochureImpressionUseCase> {
    private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

    private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

    /**
     * Resolved once per get(). When this Provider is BrochureImpressionGenerateUseCase_Factory,
     * every tracking use case receives its own generator.
     */
    private final Provider<BrochureImpressionGenerateUseCase> brochureImpressionGenerateUseCaseProvider;

    public TrackBrochureImpressionUseCase_Factory(Provider<TrackingEventNotifier> trackingEventNotifierProvider, Provider<ShoppingListRepository> shoppingListRepositoryProvider, Provider<BrochureImpressionGenerateUseCase> brochureImpressionGenerateUseCaseProvider) {
        this.trackingEventNotifierProvider = trackingEventNotifierProvider;
        this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
        this.brochureImpressionGenerateUseCaseProvider = brochureImpressionGenerateUseCaseProvider;
    }

    @Override
    public final TrackBrochureImpressionUseCase get() {
        return provideInstance(trackingEventNotifierProvider, shoppingListRepositoryProvider, brochureImpressionGenerateUseCaseProvider);
    }

    public static TrackBrochureImpressionUseCase provideInstance(Provider<TrackingEventNotifier> trackingEventNotifierProvider, Provider<ShoppingListRepository> shoppingListRepositoryProvider, Provider<BrochureImpressionGenerateUseCase> brochureImpressionGenerateUseCaseProvider) {
        // The Providers are queried in argument order: notifier, then repository, then generator.
        // An exception from any of them stops construction.
        return new TrackBrochureImpressionUseCase(trackingEventNotifierProvider.get(), shoppingListRepositoryProvider.get(), brochureImpressionGenerateUseCaseProvider.get());
    }

    public static TrackBrochureImpressionUseCase_Factory create(Provider<TrackingEventNotifier> trackingEventNotifierProvider, Provider<ShoppingListRepository> shoppingListRepositoryProvider, Provider<BrochureImpressionGenerateUseCase> brochureImpressionGenerateUseCaseProvider) {
        return new TrackBrochureImpressionUseCase_Factory(trackingEventNotifierProvider, shoppingListRepositoryProvider, brochureImpressionGenerateUseCaseProvider);
    }

    public static TrackBrochureImpressionUseCase newTrackBrochureImpressionUseCase(TrackingEventNotifier trackingEventNotifier, ShoppingListRepository shoppingListRepository, BrochureImpressionGenerateUseCase brochureImpressionGenerateUseCase) {
        // Bypasses the Providers so callers holding all three objects can construct the use case
        // directly.
        return new TrackBrochureImpressionUseCase(trackingEventNotifier, shoppingListRepository, brochureImpressionGenerateUseCase);
    }
}
