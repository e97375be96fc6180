/*
 * Yields AppRating.Presenter for Dagger by passing an AppRatingPresenter from its provider through
 * AppRatingUiModule's binding method. get delegates to provideInstance, which fetches the
 * presenter and then calls proxyProvidesAppRatingPresenterImpl.
 */
package com.taltatia.zenrorix.app_rating;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRatingUiModule_ProvidesAppRatingPresenterImplFactory implements Factory<AppRating.Presenter> {
  private final AppRatingUiModule module;

  private final Provider<AppRatingPresenter> presenterProvider;

  public AppRatingUiModule_ProvidesAppRatingPresenterImplFactory(AppRatingUiModule module,
      Provider<AppRatingPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AppRating.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static AppRating.Presenter provideInstance(AppRatingUiModule module,
      Provider<AppRatingPresenter> presenterProvider) {
    return proxyProvidesAppRatingPresenterImpl(module, presenterProvider.get());
  }

  /**
   * create stores the module and the provider without fetching anything.
   */
  public static AppRatingUiModule_ProvidesAppRatingPresenterImplFactory create(AppRatingUiModule module,
      Provider<AppRatingPresenter> presenterProvider) {
    return new AppRatingUiModule_ProvidesAppRatingPresenterImplFactory(module, presenterProvider);
  }

  /**
   * Because the binding is not marked nullable, a null from the module method fails here with a
   * NullPointerException carrying the given message.
   */
  public static AppRating.Presenter proxyProvidesAppRatingPresenterImpl(AppRatingUiModule instance,
      AppRatingPresenter presenter) {
    return Preconditions.checkNotNull(instance.providesAppRatingPresenterImpl(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
