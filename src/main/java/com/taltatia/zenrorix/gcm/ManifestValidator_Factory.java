/*
 * Builds ManifestValidator from a Context provider. get and provideInstance resolve the context
 * and construct a new validator on each call. create stores the provider, and newManifestValidator
 * builds from a Context that is already resolved.
 */
package com.taltatia.zenrorix.gcm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManifestValidator_Factory implements Factory<ManifestValidator> {
  private final Provider<Context> contextProvider;

  public ManifestValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final ManifestValidator get() {
    return provideInstance(contextProvider);
  }

  public static ManifestValidator provideInstance(Provider<Context> contextProvider) {
    return new ManifestValidator(contextProvider.get());
  }

  public static ManifestValidator_Factory create(Provider<Context> contextProvider) {
    return new ManifestValidator_Factory(contextProvider);
  }

  public static ManifestValidator newManifestValidator(Context context) {
    return new ManifestValidator(context);
  }
}
