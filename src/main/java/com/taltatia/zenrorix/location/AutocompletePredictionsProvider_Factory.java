/*
 * Dagger factory for AutocompletePredictionsProvider that pairs a Places client, the location
 * helper and an autocomplete session token. create only stores the three providers. get resolves
 * them at call time and passes them to newInstance, which calls the constructor.
 */
package com.taltatia.zenrorix.location;

import com.taltatia.common.location.LocationHelper;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutocompletePredictionsProvider_Factory implements Factory<AutocompletePredictionsProvider> {
  private final Provider<PlacesClient> placesClientProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<AutocompleteSessionToken> tokenProvider;

  public AutocompletePredictionsProvider_Factory(Provider<PlacesClient> placesClientProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<AutocompleteSessionToken> tokenProvider) {
    this.placesClientProvider = placesClientProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public AutocompletePredictionsProvider get() {
    // The session token is fetched anew on each get, so every provider built here uses whatever
    // token the token provider returns at that moment. That token may or may not be shared with
    // earlier instances.
    return newInstance(placesClientProvider.get(), locationHelperProvider.get(), tokenProvider.get());
  }

  public static AutocompletePredictionsProvider_Factory create(
      Provider<PlacesClient> placesClientProvider, Provider<LocationHelper> locationHelperProvider,
      Provider<AutocompleteSessionToken> tokenProvider) {
    return new AutocompletePredictionsProvider_Factory(placesClientProvider, locationHelperProvider, tokenProvider);
  }

  public static AutocompletePredictionsProvider newInstance(PlacesClient placesClient,
      LocationHelper locationHelper, AutocompleteSessionToken token) {
    return new AutocompletePredictionsProvider(placesClient, locationHelper, token);
  }
}
