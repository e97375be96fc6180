/*
 * Builds CategoryFetcherImpl instances for Dagger from four providers: a Context, a String named
 * previewSize, the Categories.Interactor binding and a BrochureViewModelMapper. Each get call
 * reads all four providers and constructs a new fetcher, so the fetcher shares an interactor with
 * the presenter only if that binding's provider returns the same instance. create builds the
 * factory, provideInstance resolves the providers, and newCategoryFetcherImpl skips them.
 */
package com.taltatia.zenrorix.categories;

import android.content.Context;

import com.taltatia.zenrorix.brochures.BrochureViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryFetcherImpl_Factory implements Factory<CategoryFetcherImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Resolved like any other dependency, as a plain String, and passed as the previewSize
   * constructor argument.
   */
  private final Provider<String> previewSizeProvider;

  private final Provider<Categories.Interactor> interactorProvider;

  private final Provider<BrochureViewModelMapper> brochureViewModelMapperProvider;

  public CategoryFetcherImpl_Factory(Provider<Context> contextProvider,
      Provider<String> previewSizeProvider, Provider<Categories.Interactor> interactorProvider,
      Provider<BrochureViewModelMapper> brochureViewModelMapperProvider) {
    this.contextProvider = contextProvider;
    this.previewSizeProvider = previewSizeProvider;
    this.interactorProvider = interactorProvider;
    this.brochureViewModelMapperProvider = brochureViewModelMapperProvider;
  }

  @Override
  public CategoryFetcherImpl get() {
    return provideInstance(contextProvider, previewSizeProvider, interactorProvider, brochureViewModelMapperProvider);
  }

  public static CategoryFetcherImpl provideInstance(
      Provider<Context> contextProvider, Provider<String> previewSizeProvider, Provider<Categories.Interactor> interactorProvider, Provider<BrochureViewModelMapper> brochureViewModelMapperProvider) {
    // Providers are read in constructor order: context, previewSize, interactor, mapper.
    return new CategoryFetcherImpl(contextProvider.get(), previewSizeProvider.get(), interactorProvider.get(), brochureViewModelMapperProvider.get());
  }

  public static CategoryFetcherImpl_Factory create(Provider<Context> contextProvider,
      Provider<String> previewSizeProvider, Provider<Categories.Interactor> interactorProvider,
      Provider<BrochureViewModelMapper> brochureViewModelMapperProvider) {
    return new CategoryFetcherImpl_Factory(contextProvider, previewSizeProvider, interactorProvider, brochureViewModelMapperProvider);
  }

  /**
   * Direct construction for callers that already hold all four values; no provider is involved.
   */
  public static CategoryFetcherImpl newCategoryFetcherImpl(Context context, String previewSize,
      Categories.Interactor interactor, BrochureViewModelMapper brochureViewModelMapper) {
    return new CategoryFetcherImpl(context, previewSize, interactor, brochureViewModelMapper);
  }
}
