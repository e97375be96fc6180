/*
 * Supplies ShoppingListDatabaseToViewModelMapper instances for dependency injection. The three
 * providers for Context, ImageUrlMapper and DaysValidityFormatter are stored at construction, and
 * get() routes through provideInstance, which reads each provider once and passes the results to a
 * new mapper. create() builds the factory from providers, while
 * newShoppingListDatabaseToViewModelMapper takes already resolved values for callers outside the
 * injection graph.
 */
package com.taltatia.zenrorix.shoppinglist.domain.mapper;

import android.content.Context;

import com.taltatia.common.utils.DaysValidityFormatter;
import com.taltatia.zenrorix.api.images.ImageUrlMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListDatabaseToViewModelMapper_Factory implements Factory<ShoppingListDatabaseToViewModelMapper> {
  /**
   * Source of the Android Context; read on each get() rather than cached, so a different context
   * can be supplied per call.
   */
  private final Provider<Context> contextProvider;

  /**
   * Source of the image URL mapper handed to each new mapper.
   */
  private final Provider<ImageUrlMapper> imageUrlMapperProvider;

  /**
   * Source of the formatter for validity in days handed to each new mapper.
   */
  private final Provider<DaysValidityFormatter> daysValidityFormatterProvider;

  public ShoppingListDatabaseToViewModelMapper_Factory(Provider<Context> contextProvider,
      Provider<ImageUrlMapper> imageUrlMapperProvider,
      Provider<DaysValidityFormatter> daysValidityFormatterProvider) {
    this.contextProvider = contextProvider;
    this.imageUrlMapperProvider = imageUrlMapperProvider;
    this.daysValidityFormatterProvider = daysValidityFormatterProvider;
  }

  @Override
  public ShoppingListDatabaseToViewModelMapper get() {
    return provideInstance(contextProvider, imageUrlMapperProvider, daysValidityFormatterProvider);
  }

  public static ShoppingListDatabaseToViewModelMapper provideInstance(
      Provider<Context> contextProvider, Provider<ImageUrlMapper> imageUrlMapperProvider,
      Provider<DaysValidityFormatter> daysValidityFormatterProvider) {
    // Providers are called in argument order, context, then image URL mapper, then days formatter,
    // and the order matters only if one provider depends on another's side effects.
    return new ShoppingListDatabaseToViewModelMapper(contextProvider.get(), imageUrlMapperProvider.get(), daysValidityFormatterProvider.get());
  }

  public static ShoppingListDatabaseToViewModelMapper_Factory create(
      Provider<Context> contextProvider, Provider<ImageUrlMapper> imageUrlMapperProvider,
      Provider<DaysValidityFormatter> daysValidityFormatterProvider) {
    return new ShoppingListDatabaseToViewModelMapper_Factory(contextProvider, imageUrlMapperProvider, daysValidityFormatterProvider);
  }

  /**
   * Builds the mapper from values the caller already holds, so none of the factory's providers are
   * consulted.
   */
  public static ShoppingListDatabaseToViewModelMapper newShoppingListDatabaseToViewModelMapper(
      Context context, ImageUrlMapper imageUrlMapper,
      DaysValidityFormatter daysValidityFormatter) {
    return new ShoppingListDatabaseToViewModelMapper(context, imageUrlMapper, daysValidityFormatter);
  }
}
