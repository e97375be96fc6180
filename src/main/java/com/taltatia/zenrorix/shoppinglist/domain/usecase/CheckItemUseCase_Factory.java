/*
 * Builds CheckItemUseCase objects from five injected Providers: the shopping list and brochures
 * repositories, a SchedulersProvider, a TrackingEventNotifier and a SettingsStorage. The Providers
 * are stored at construction. get() hands them to provideInstance(), which reads each one once and
 * constructs a new use case, so get() calls never share an instance. The result can also serve as
 * the last dependency that AddShoppingListItemUseCase_Factory asks its CheckItemUseCase Provider
 * for.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Caches nothing between calls, so two get() calls produce two distinct CheckItemUseCase objects.
 */
public final class CheckItemUseCase_Factory implements Factory<CheckItemUseCase> {
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<BrochuresRepository> brochuresRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  /**
   * Only assigns the Providers; nothing is resolved until get() runs, and a null Provider surfaces
   * only then.
   */
  public CheckItemUseCase_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.brochuresRepositoryProvider = brochuresRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public CheckItemUseCase get() {
    // Passes the Providers in the same order as the constructor stores them; provideInstance()
    // relies on that order.
    return provideInstance(
        shoppingListRepositoryProvider,
        brochuresRepositoryProvider,
        schedulersProvider,
        trackingEventNotifierProvider,
        settingsStorageProvider);
  }

  /**
   * Evaluates the five get() calls left to right; an exception from one stops construction after
   * the earlier Providers have already been asked.
   */
  public static CheckItemUseCase provideInstance(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    return new CheckItemUseCase(
        shoppingListRepositoryProvider.get(),
        brochuresRepositoryProvider.get(),
        schedulersProvider.get(),
        trackingEventNotifierProvider.get(),
        settingsStorageProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the Providers in the same order.
   */
  public static CheckItemUseCase_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    return new CheckItemUseCase_Factory(
        shoppingListRepositoryProvider,
        brochuresRepositoryProvider,
        schedulersProvider,
        trackingEventNotifierProvider,
        settingsStorageProvider);
  }

  /**
   * Takes already-resolved instances, so no Provider is called; note that schedulers come before
   * the tracking notifier here.
   */
  public static CheckItemUseCase newCheckItemUseCase(
      ShoppingListRepository shoppingListRepository, BrochuresRepository brochuresRepository,
      SchedulersProvider schedulersProvider, TrackingEventNotifier trackingEventNotifier,
      SettingsStorage settingsStorage) {
    return new CheckItemUseCase(
        shoppingListRepository,
        brochuresRepository,
        schedulersProvider,
        trackingEventNotifier,
        settingsStorage);
  }
}
