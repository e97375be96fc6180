/*
 * Produces InterestPickerViewModel instances from three providers: an Android Context, a
 * GetPostBodyDataUseCase and a GetParametersUseCase. get passes the stored providers to the static
 * provideInstance, which resolves them and calls the constructor, so each get returns a new view
 * model. create wraps three providers into a factory. newInterestPickerViewModel builds a view
 * model from ready objects and never touches providers.
 */
package com.taltatia.zenrorix.interests;

import android.content.Context;

import com.taltatia.zenrorix.interests.usecase.GetParametersUseCase;
import com.taltatia.zenrorix.interests.usecase.GetPostBodyDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestPickerViewModel_Factory implements Factory<InterestPickerViewModel> {
  /**
   * Which Context binding reaches this provider is not fixed here; the view model receives
   * whatever object the provider returns.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetPostBodyDataUseCase> getPostBodyDataUseCaseProvider;

  private final Provider<GetParametersUseCase> getParametersUseCaseProvider;

  public InterestPickerViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetPostBodyDataUseCase> getPostBodyDataUseCaseProvider,
      Provider<GetParametersUseCase> getParametersUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getPostBodyDataUseCaseProvider = getPostBodyDataUseCaseProvider;
    this.getParametersUseCaseProvider = getParametersUseCaseProvider;
  }

  @Override
  public InterestPickerViewModel get() {
    return provideInstance(contextProvider, getPostBodyDataUseCaseProvider, getParametersUseCaseProvider);
  }

  public static InterestPickerViewModel provideInstance(
      Provider<Context> contextProvider, Provider<GetPostBodyDataUseCase> getPostBodyDataUseCaseProvider,
      Provider<GetParametersUseCase> getParametersUseCaseProvider) {
    // Providers resolve left to right in the constructor's parameter order. If one throws, no view
    // model is created and the later providers are not asked.
    return new InterestPickerViewModel(contextProvider.get(), getPostBodyDataUseCaseProvider.get(), getParametersUseCaseProvider.get());
  }

  public static InterestPickerViewModel_Factory create(
      Provider<Context> contextProvider, Provider<GetPostBodyDataUseCase> getPostBodyDataUseCaseProvider,
      Provider<GetParametersUseCase> getParametersUseCaseProvider) {
    return new InterestPickerViewModel_Factory(contextProvider, getPostBodyDataUseCaseProvider, getParametersUseCaseProvider);
  }

  public static InterestPickerViewModel newInterestPickerViewModel(
      Context context, GetPostBodyDataUseCase getPostBodyDataUseCase,
      GetParametersUseCase getParametersUseCase) {
    // Takes instances instead of providers, so nothing is resolved here and the caller decides
    // every dependency.
    return new InterestPickerViewModel(context, getPostBodyDataUseCase, getParametersUseCase);
  }
}
