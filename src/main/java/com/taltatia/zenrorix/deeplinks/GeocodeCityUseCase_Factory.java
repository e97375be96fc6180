package com.taltatia.zenrorix.deeplinks;

import com.taltatia.api.portal.domain.usecase.GetLocationSuggestionsUseCase;

import i.c.d;

/**
 * Builds a new GeocodeCityUseCase on every get() call from its single dependency.
 */
public final class GeocodeCityUseCase_Factory implements d<GeocodeCityUseCase> {
    private final j.a.a<GetLocationSuggestionsUseCase> getLocationSuggestionsUseCaseProvider;

    public GeocodeCityUseCase_Factory(j.a.a<GetLocationSuggestionsUseCase> getLocationSuggestionsUseCaseProvider) {
        this.getLocationSuggestionsUseCaseProvider = getLocationSuggestionsUseCaseProvider;
    }

    public static GeocodeCityUseCase_Factory create(j.a.a<GetLocationSuggestionsUseCase> getLocationSuggestionsUseCaseProvider) {
        return new GeocodeCityUseCase_Factory(getLocationSuggestionsUseCaseProvider);
    }

    /**
     * Direct construction for callers that already hold the suggestions use case.
     */
    public static GeocodeCityUseCase newInstance(GetLocationSuggestionsUseCase getLocationSuggestionsUseCase) {
        return new GeocodeCityUseCase(getLocationSuggestionsUseCase);
    }

    public GeocodeCityUseCase get() {
        // The provider is queried once for each use case created.
        return newInstance(this.getLocationSuggestionsUseCaseProvider.get());
    }
}
