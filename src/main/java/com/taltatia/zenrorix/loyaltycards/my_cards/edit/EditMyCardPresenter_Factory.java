/*
 * Supplies EditMyCardPresenter instances for dependency injection. get draws a context, an
 * interactor, the schedulers and the tracking notifier from their providers and builds a new
 * presenter on every call, with no caching.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards.edit;

import android.content.Context;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditMyCardPresenter_Factory implements Factory<EditMyCardPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<EditMyCardContract.Interactor> interactorProvider;

  /**
   * Despite its name, this is the provider of the SchedulersProvider and not a schedulers provider
   * itself.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public EditMyCardPresenter_Factory(Provider<Context> contextProvider,
      Provider<EditMyCardContract.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public EditMyCardPresenter get() {
    return provideInstance(contextProvider, interactorProvider, schedulersProvider, trackingEventNotifierProvider);
  }

  public static EditMyCardPresenter provideInstance(Provider<Context> contextProvider,
      Provider<EditMyCardContract.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // The context is used only in the presenter's constructor, where it reads the two error
    // strings; each call gets fresh values from all four providers.
    return new EditMyCardPresenter(contextProvider.get(), interactorProvider.get(), schedulersProvider.get(), trackingEventNotifierProvider.get());
  }

  public static EditMyCardPresenter_Factory create(Provider<Context> contextProvider,
      Provider<EditMyCardContract.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // Stores the providers only; no presenter is built until get is called.
    return new EditMyCardPresenter_Factory(contextProvider, interactorProvider, schedulersProvider, trackingEventNotifierProvider);
  }

  public static EditMyCardPresenter newEditMyCardPresenter(Context context,
      EditMyCardContract.Interactor interactor, SchedulersProvider schedulersProvider,
      TrackingEventNotifier trackingEventNotifier) {
    // Builds a presenter directly, for callers that already hold all four dependencies.
    return new EditMyCardPresenter(context, interactor, schedulersProvider, trackingEventNotifier);
  }
}
