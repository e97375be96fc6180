/*
 * Supplies AppSnippetProvider by reading a Context from its provider and passing it to
 * TrackingModule.providesAppSnippetProvider. The call chain runs get(), then provideInstance, then
 * proxyProvidesAppSnippetProvider, and the result is null-checked before it is returned.
 */
package com.taltatia.zenrorix.tracking;

import android.content.Context;

import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.AppSnippetProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesAppSnippetProviderFactory
    implements Factory<AppSnippetProvider> {
  private final TrackingModule module;

  private final Provider<Context> contextProvider;

  public TrackingModule_ProvidesAppSnippetProviderFactory(
      TrackingModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSnippetProvider get() {
    return provideInstance(module, contextProvider);
  }

  public static AppSnippetProvider provideInstance(
      TrackingModule module, Provider<Context> contextProvider) {
    // The Context is fetched at call time, not when the factory is constructed, so a provider that
    // changes its answer is seen on the next get().
    return proxyProvidesAppSnippetProvider(module, contextProvider.get());
  }

  public static TrackingModule_ProvidesAppSnippetProviderFactory create(
      TrackingModule module, Provider<Context> contextProvider) {
    return new TrackingModule_ProvidesAppSnippetProviderFactory(module, contextProvider);
  }

  public static AppSnippetProvider proxyProvidesAppSnippetProvider(
      TrackingModule instance, Context context) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesAppSnippetProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
