/*
 * Builds NewCardPresenter for Dagger from four providers: a Context, the add-card interactor, the
 * schedulers and the tracking notifier. get() resolves all four on each call and returns a new
 * presenter, which reads its error string from the Context at once.
 */
package com.taltatia.zenrorix.loyaltycards.add.enter_details;

import android.content.Context;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCardPresenter_Factory implements Factory<NewCardPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<NewCardContract.Interactor> interactorProvider;

  /**
   * Named without the Provider suffix the other fields carry, yet it holds a provider of
   * SchedulersProvider.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public NewCardPresenter_Factory(Provider<Context> contextProvider,
      Provider<NewCardContract.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public NewCardPresenter get() {
    return provideInstance(contextProvider, interactorProvider, schedulersProvider, trackingEventNotifierProvider);
  }

  /**
   * Calls get() on each provider in constructor order; an exception from any of them stops
   * construction before the presenter exists.
   */
  public static NewCardPresenter provideInstance(Provider<Context> contextProvider,
      Provider<NewCardContract.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new NewCardPresenter(contextProvider.get(), interactorProvider.get(), schedulersProvider.get(), trackingEventNotifierProvider.get());
  }

  /**
   * Wraps the providers without resolving them; nothing is built until get().
   */
  public static NewCardPresenter_Factory create(Provider<Context> contextProvider,
      Provider<NewCardContract.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new NewCardPresenter_Factory(contextProvider, interactorProvider, schedulersProvider, trackingEventNotifierProvider);
  }

  /**
   * Constructs the presenter directly from ready instances; the Context must resolve the add-card
   * error string, since the constructor reads it immediately.
   */
  public static NewCardPresenter newNewCardPresenter(Context context,
      NewCardContract.Interactor interactor, SchedulersProvider schedulersProvider,
      TrackingEventNotifier trackingEventNotifier) {
    return new NewCardPresenter(context, interactor, schedulersProvider, trackingEventNotifier);
  }
}
