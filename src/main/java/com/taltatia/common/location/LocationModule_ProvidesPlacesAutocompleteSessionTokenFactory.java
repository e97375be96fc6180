/*
 * Supplies an AutocompleteSessionToken by calling
 * LocationModule.providesPlacesAutocompleteSessionToken, with the module bound once through
 * create() or the constructor.
 */
package com.taltatia.common.location;

import dagger.internal.Preconditions;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

import dagger.internal.Factory;

public final class LocationModule_ProvidesPlacesAutocompleteSessionTokenFactory implements Factory<AutocompleteSessionToken> {
  private final LocationModule module;

  public LocationModule_ProvidesPlacesAutocompleteSessionTokenFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public AutocompleteSessionToken get() {
    // Nothing is cached here: each get() asks the module again, so whether callers share one token
    // depends on the module method and on any scope applied around this factory.
    return providesPlacesAutocompleteSessionToken(module);
  }

  public static LocationModule_ProvidesPlacesAutocompleteSessionTokenFactory create(
      LocationModule module) {
    return new LocationModule_ProvidesPlacesAutocompleteSessionTokenFactory(module);
  }

  public static AutocompleteSessionToken providesPlacesAutocompleteSessionToken(
      LocationModule instance) {
    AutocompleteSessionToken token = instance.providesPlacesAutocompleteSessionToken();
    // A null token fails with a NullPointerException carrying this message.
    Preconditions.checkNotNull(token, "Cannot return null from a non-@Nullable @Provides method");
    return token;
  }
}
