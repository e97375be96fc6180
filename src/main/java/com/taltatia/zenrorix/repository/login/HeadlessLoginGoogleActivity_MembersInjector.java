/*
 * Sets HeadlessLoginGoogleActivity's injected googleSignInRepository field from a Provider when
 * the activity's onCreate asks the app component to inject it.
 */
package com.taltatia.zenrorix.repository.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeadlessLoginGoogleActivity_MembersInjector
        implements MembersInjector<HeadlessLoginGoogleActivity> {
  private final Provider<GoogleSignInRepository> googleSignInRepositoryProvider;

  public HeadlessLoginGoogleActivity_MembersInjector(
      Provider<GoogleSignInRepository> googleSignInRepositoryProvider) {
    this.googleSignInRepositoryProvider = googleSignInRepositoryProvider;
  }

  public static MembersInjector<HeadlessLoginGoogleActivity> create(
      Provider<GoogleSignInRepository> googleSignInRepositoryProvider) {
    return new HeadlessLoginGoogleActivity_MembersInjector(googleSignInRepositoryProvider);
  }

  @Override
  public void injectMembers(HeadlessLoginGoogleActivity instance) {
    // Reads the provider on every injection, so each activity instance gets whatever the provider
    // returns at that moment.
    injectGoogleSignInRepository(instance, googleSignInRepositoryProvider.get());
  }

  public static void injectGoogleSignInRepository(
      HeadlessLoginGoogleActivity instance, GoogleSignInRepository googleSignInRepository) {
    // Assigns the package-private field directly, which only works from the activity's own
    // package.
    instance.googleSignInRepository = googleSignInRepository;
  }
}
