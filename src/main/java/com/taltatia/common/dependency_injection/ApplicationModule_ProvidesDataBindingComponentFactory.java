/*
 * Dagger factory for DataBindingComponent: each get pulls an ImageLoader from its Provider and
 * passes it to ApplicationModule.providesDataBindingComponent, then rejects a null result. The
 * static methods let callers build the factory or call the module method without going through the
 * constructor.
 */
package com.taltatia.common.dependency_injection;

import dagger.internal.Preconditions;

import androidx.databinding.DataBindingComponent;

import com.taltatia.images.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesDataBindingComponentFactory implements Factory<DataBindingComponent>
{
  private final ApplicationModule module;
  private final Provider<ImageLoader> imageLoaderProvider;

  public ApplicationModule_ProvidesDataBindingComponentFactory(ApplicationModule module, Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static ApplicationModule_ProvidesDataBindingComponentFactory create(ApplicationModule module, Provider<ImageLoader> imageLoaderProvider) {
    return new ApplicationModule_ProvidesDataBindingComponentFactory(module, imageLoaderProvider);
  }

  public static DataBindingComponent providesDataBindingComponent(ApplicationModule module, ImageLoader imageLoader) {
    DataBindingComponent result = module.providesDataBindingComponent(imageLoader);
    // Throws NullPointerException with this message when the module method returns null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return (DataBindingComponent)result;
  }

  @Override
  public DataBindingComponent get() {
    // The Provider is asked again on every call, so whether each component gets a new ImageLoader
    // depends on how that provider is scoped.
    return providesDataBindingComponent(module, imageLoaderProvider.get());
  }
}
