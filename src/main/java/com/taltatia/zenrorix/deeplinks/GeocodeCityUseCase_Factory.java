/*
 * Builds GeocodeCityUseCase instances from a held provider of GetLocationSuggestionsUseCase.
 * create and the constructor store the provider, and get resolves it once per call before handing
 * the value to newInstance.
 */
package com.taltatia.zenrorix.deeplinks;

import com.taltatia.api.portal.domain.usecase.GetLocationSuggestionsUseCase;

import dagger.internal.Factory;

public final class GeocodeCityUseCase_Factory implements Factory<GeocodeCityUseCase> {
    private final Provider<GetLocationSuggestionsUseCase> getLocationSuggestionsUseCaseProvider;

    public GeocodeCityUseCase_Factory(Provider<GetLocationSuggestionsUseCase> getLocationSuggestionsUseCaseProvider) {
        this.getLocationSuggestionsUseCaseProvider = getLocationSuggestionsUseCaseProvider;
    }

    public static GeocodeCityUseCase_Factory create(Provider<GetLocationSuggestionsUseCase> getLocationSuggestionsUseCaseProvider) {
        return new GeocodeCityUseCase_Factory(getLocationSuggestionsUseCaseProvider);
    }

    public static GeocodeCityUseCase newInstance(GetLocationSuggestionsUseCase getLocationSuggestionsUseCase) {
        return new GeocodeCityUseCase(getLocationSuggestionsUseCase);
    }

    /**
     * Nothing is cached, so each call returns a new GeocodeCityUseCase.
     */
    public GeocodeCityUseCase get() {
        return newInstance(this.getLocationSuggestionsUseCaseProvider.get());
    }
}
