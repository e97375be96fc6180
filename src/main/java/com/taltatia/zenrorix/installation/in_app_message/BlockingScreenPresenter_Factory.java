/*
 * Builds BlockingScreenPresenter from providers of its two constructor arguments. get and
 * provideInstance fetch both dependencies and call the constructor every time, so no instance is
 * cached here. create wraps the providers in a factory, and newBlockingScreenPresenter calls the
 * constructor with values already in hand.
 */
package com.taltatia.zenrorix.installation.in_app_message;

import com.taltatia.common.installation.in_app_message.InAppMessagesManager;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockingScreenPresenter_Factory implements Factory<BlockingScreenPresenter> {
  private final Provider<InAppMessagesManager> inAppMessagesManagerProvider;

  /**
   * Named like the presenter's field, this is a Provider of a SchedulersProvider, so get() returns
   * the scheduler source itself.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  public BlockingScreenPresenter_Factory(
      Provider<InAppMessagesManager> inAppMessagesManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.inAppMessagesManagerProvider = inAppMessagesManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public BlockingScreenPresenter get() {
    return provideInstance(inAppMessagesManagerProvider, schedulersProvider);
  }

  public static BlockingScreenPresenter provideInstance(
      Provider<InAppMessagesManager> inAppMessagesManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Both dependencies are fetched at this call, so a presenter built later can receive different
    // instances if the providers are unscoped.
    return new BlockingScreenPresenter(
        inAppMessagesManagerProvider.get(), schedulersProvider.get());
  }

  public static BlockingScreenPresenter_Factory create(
      Provider<InAppMessagesManager> inAppMessagesManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new BlockingScreenPresenter_Factory(inAppMessagesManagerProvider, schedulersProvider);
  }

  /** Proxies {@link BlockingScreenPresenter#BlockingScreenPresenter(InAppMessagesManager, SchedulersProvider)}. */
  public static BlockingScreenPresenter newBlockingScreenPresenter(
      InAppMessagesManager inAppMessagesManager, SchedulersProvider schedulersProvider) {
    // Takes resolved values, so nothing is fetched from providers on this path.
    return new BlockingScreenPresenter(inAppMessagesManager, schedulersProvider);
  }
}
