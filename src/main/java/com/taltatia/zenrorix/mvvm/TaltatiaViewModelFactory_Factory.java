/*
 * Wraps a provider of the ViewModel-class-to-creator map and turns it into
 * TaltatiaViewModelFactory instances. get() delegates to provideInstance, which reads the map only
 * at call time. create builds this wrapper around a provider, and newTaltatiaViewModelFactory
 * skips the provider when the caller already holds a map.
 */
package com.taltatia.zenrorix.mvvm;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Supplies a TaltatiaViewModelFactory built from the creator map. The map is fetched from the
 * provider on every get(), and each call builds a new factory.
 */
public final class TaltatiaViewModelFactory_Factory implements Factory<TaltatiaViewModelFactory> {
  /**
   * The map is not read in the constructor; it is read only inside provideInstance.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public TaltatiaViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public TaltatiaViewModelFactory get() {
    return provideInstance(creatorsProvider);
  }

  public static TaltatiaViewModelFactory provideInstance(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new TaltatiaViewModelFactory(creatorsProvider.get());
  }

  public static TaltatiaViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new TaltatiaViewModelFactory_Factory(creatorsProvider);
  }

  /**
   * Takes the map directly, so no provider lookup happens.
   */
  public static TaltatiaViewModelFactory newTaltatiaViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new TaltatiaViewModelFactory(creators);
  }
}
