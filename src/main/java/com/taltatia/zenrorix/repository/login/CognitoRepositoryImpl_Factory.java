/*
 * Builds CognitoRepositoryImpl instances from an injected Context provider in Dagger's factory
 * style. get and provideInstance read the Context when called and create a new repository on each
 * call, with no caching. create wraps a provider, and newCognitoRepositoryImpl builds directly
 * from a Context.
 */
package com.taltatia.zenrorix.repository.login;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CognitoRepositoryImpl_Factory implements Factory<CognitoRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public CognitoRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CognitoRepositoryImpl get() {
    return provideInstance(contextProvider);
  }

  public static CognitoRepositoryImpl provideInstance(Provider<Context> contextProvider) {
    return new CognitoRepositoryImpl(contextProvider.get());
  }

  public static CognitoRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new CognitoRepositoryImpl_Factory(contextProvider);
  }

  public static CognitoRepositoryImpl newCognitoRepositoryImpl(Context context) {
    return new CognitoRepositoryImpl(context);
  }
}
