/*
 * Constructs LoginRepositoryImpl for dependency injection from providers of
 * GoogleSignInRepository, CognitoRepository and SchedulersProvider. get reads each provider and
 * calls the package-private constructor, so every call builds a new instance.
 */
package com.taltatia.zenrorix.repository.login;

import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  /**
   * The providers are stored unread; they are read only when get or provideInstance runs.
   */
  private final Provider<GoogleSignInRepository> googleSignInRepositoryProvider;

  private final Provider<CognitoRepository> cognitoRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public LoginRepositoryImpl_Factory(
      Provider<GoogleSignInRepository> googleSignInRepositoryProvider,
      Provider<CognitoRepository> cognitoRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.googleSignInRepositoryProvider = googleSignInRepositoryProvider;
    this.cognitoRepositoryProvider = cognitoRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    return provideInstance(
        googleSignInRepositoryProvider, cognitoRepositoryProvider, schedulersProvider);
  }

  public static LoginRepositoryImpl provideInstance(
      Provider<GoogleSignInRepository> googleSignInRepositoryProvider,
      Provider<CognitoRepository> cognitoRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Construction has a side effect: the new instance registers itself with the CognitoRepository
    // it receives, through setFederatedTokenRefresher.
    return new LoginRepositoryImpl(
        googleSignInRepositoryProvider.get(),
        cognitoRepositoryProvider.get(),
        schedulersProvider.get());
  }

  /**
   * Only wraps the providers; nothing is constructed until get is called.
   */
  public static LoginRepositoryImpl_Factory create(
      Provider<GoogleSignInRepository> googleSignInRepositoryProvider,
      Provider<CognitoRepository> cognitoRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new LoginRepositoryImpl_Factory(
        googleSignInRepositoryProvider, cognitoRepositoryProvider, schedulersProvider);
  }

  /**
   * Builds an instance from values the caller already holds; the same Cognito registration happens
   * here too.
   */
  public static LoginRepositoryImpl newLoginRepositoryImpl(
      GoogleSignInRepository googleSignInRepository,
      CognitoRepository cognitoRepository,
      SchedulersProvider schedulersProvider) {
    return new LoginRepositoryImpl(googleSignInRepository, cognitoRepository, schedulersProvider);
  }
}
