/*
 * Builds AppSnippetProvider instances for Dagger from a Context provider. The get method resolves
 * the Context at call time and constructs a new provider object each time. The static
 * newAppSnippetProvider builds one from a Context the caller already holds.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSnippetProvider_Factory implements Factory<AppSnippetProvider> {
  private final Provider<Context> contextProvider;

  public AppSnippetProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSnippetProvider get() {
    return provideInstance(contextProvider);
  }

  /**
   * Calls contextProvider.get once for each instance it builds.
   */
  public static AppSnippetProvider provideInstance(Provider<Context> contextProvider) {
    return new AppSnippetProvider(contextProvider.get());
  }

  public static AppSnippetProvider_Factory create(Provider<Context> contextProvider) {
    return new AppSnippetProvider_Factory(contextProvider);
  }

  public static AppSnippetProvider newAppSnippetProvider(Context context) {
    return new AppSnippetProvider(context);
  }
}
